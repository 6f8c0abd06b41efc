#!/usr/bin/env bash
# Prepares what Maven compiles and tests (run by the build at generate-sources):
#  1. target/build-src and target/build-stubs: src/main/java and stubs/ less the files listed in outside-build.txt;
#  2. the classes of the AARs (target/aars) unpacked into target/classes, test-only ones into target/test-classes;
#  3. the resources: src/main/res, the manifest, the assets and each AAR's res, compiled by aapt into R
#     (target/generated-sources/r) and target/app.ap_, the package Robolectric loads.
# Argument: the android-all jar, read for the ids of android: attributes that aapt (API 29) lacks.
set -euo pipefail
cd "$(dirname "$0")/.."
androidAll="$1"
T=target
mkdir -p $T/classes $T/test-classes

# 1. sources (entries of the list that start with stubs/ leave out a file of stubs/)
rm -rf $T/build-src $T/build-stubs && mkdir -p $T/build-src $T/build-stubs
cp -r src/main/java/. $T/build-src/
[ -d stubs ] && cp -r stubs/. $T/build-stubs/
sed -e 's/#.*//' -e 's/[[:space:]]*$//' outside-build.txt | { grep -v '^$' || true; } | while read -r f; do
  case "$f" in
    stubs/*) rm -f "$T/build-stubs/${f#stubs/}" ;;
    *) rm -f "$T/build-src/$f" ;;
  esac
done

# 2. AARs
rm -rf $T/aar && mkdir -p $T/aar
resDirs=()
packages=(com.cyrodor.baselibrary unnamed)
for aar in $T/aars/main/*.aar $T/aars/test/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  if [[ $aar == */test/* ]]; then
    [ -e "$T/aars/main/$name.aar" ] && continue
    dest=$T/test-classes
  else
    dest=$T/classes
  fi
  dir=$T/aar/$name
  mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -e "$jar" ] && unzip -q -o "$jar" -d "$dest" -x 'META-INF/*' 2>/dev/null || true
    # Kotlin finds a library's top-level functions (bundleOf, withResumed...) through its .kotlin_module
    [ -e "$jar" ] && unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d "$dest" 2>/dev/null || true
  done
  if [ "$dest" = "$T/classes" ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt rejects format= on android: attributes and the <id> tag inside library values
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
      -e 's/(<attr name="android:[A-Za-z]+") format="[^"]*"/\1/g' \
      -e 's/<id name="([^"]*)"\/>/<item type="id" name="\1"\/>/g' {} +
    resDirs+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

# 3. resources
framework=/usr/share/android-framework-res/framework-res.apk
compat=$T/android-attrs-compat
rm -rf $compat && mkdir -p $compat/res/values
# attributes newer than aapt's framework, with their real ids from android-all
needed=$({ grep -rhoE 'android:(lStar|[a-zA-Z]+)' $T/aar/*/res 2>/dev/null | sed "s/android://" | sort -u; } || true)
javap -cp "$androidAll" -constants 'android.R$attr' | sed -n -E 's/.* int ([A-Za-z_]+) = ([0-9]+);/\1 \2/p' > $compat/all-attrs.txt
aapt dump resources $framework 2>/dev/null | sed -n -E 's/.*spec resource 0x[0-9a-f]+ android:attr\/([A-Za-z_]+):.*/\1/p' | sort -u > $compat/known.txt
{
  echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  while read -r attr id; do
    if grep -qx "$attr" <<<"$needed" && ! grep -qx "$attr" $compat/known.txt; then
      printf '<attr name="%s" format="float|integer|boolean|color|dimension|reference|string|enum|flags|fraction"/><public type="attr" name="%s" id="0x%08x"/>\n' "$attr" "$attr" "$id"
    fi
  done < $compat/all-attrs.txt
  echo '</resources>'
} > $compat/res/values/attrs.xml
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > $compat/AndroidManifest.xml
aapt package -f -x -M $compat/AndroidManifest.xml -S $compat/res -I $framework -F $compat/attrs.apk \
  2> >(grep -v "^ResourceType W" >&2)

# aapt wants type 1 to be attr, where the code's ids have anim (0x7f01) and attr at 0x7f04: build with the two
# exchanged in a staged copy of public.xml, then exchange them back in the package and R (swap-res-types.py)
rm -rf $T/res-staged && cp -r src/main/res $T/res-staged
[ -e $T/res-staged/values/public.xml ] && sed -i -E -e 's/id="0x7f01/id="0x7fSWAP/' -e 's/id="0x7f04/id="0x7f01/' \
  -e 's/id="0x7fSWAP/id="0x7f04/' $T/res-staged/values/public.xml
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S $T/res-staged "${resDirs[@]}" \
  -I $framework -I $compat/attrs.apk -J $T/generated-sources/r --extra-packages "$extra" -F $T/app.ap_ \
  2> >(grep -v "^ResourceType W" >&2)

python3 tools/swap-res-types.py $T/app.ap_ $T/generated-sources/r 1 4

# the assets go in after aapt, whose file-name check refuses the hanzi of names such as strokes/你.strokes
[ -d src/main/assets ] && python3 - $T/app.ap_ src/main/assets <<'EOF'
import os, sys, zipfile
with zipfile.ZipFile(sys.argv[1], "a", zipfile.ZIP_DEFLATED) as apk:
    for root, _, files in os.walk(sys.argv[2]):
        for name in sorted(files):
            path = os.path.join(root, name)
            apk.write(path, "assets/" + os.path.relpath(path, sys.argv[2]))
EOF

mkdir -p $T/test-classes/com/android/tools
echo "android_resource_apk=$(pwd)/$T/app.ap_" > $T/test-classes/com/android/tools/test_config.properties

#!/usr/bin/env python3
"""Lists the resource ids the code uses that no resource of their type answers.

  tools/check-resources.py [R.java]

R.java is the app's generated R (default: target/generated-sources/r/es/cyrodor/hskdictionarylite/R.java).
Checked: every raw id in src/main/java (0x7fTTxxxx, type TT by the id's third byte) must be in R under that
type with that value, and every R.<type>.<name> that a file takes from the app's R (es.cyrodor.hskdictionarylite.R,
com.cyrodor.baselibrary.R, or no import in package unnamed) must be in R. Prints each missing one with a file
that uses it; exits 1 when any is missing.
"""
import os, re, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src/main/java")
RJAVA = sys.argv[1] if len(sys.argv) > 1 else os.path.join(
    ROOT, "target/generated-sources/r/es/cyrodor/hskdictionarylite/R.java")
# the types whose ids the code writes as numbers, by the id's third byte
TYPES = {0x01: "anim", 0x04: "attr", 0x05: "bool", 0x06: "color", 0x07: "dimen", 0x08: "drawable", 0x09: "id",
         0x0a: "integer", 0x0c: "layout", 0x0d: "mipmap", 0x0f: "string"}
APP_R = ("es.cyrodor.hskdictionarylite.R", "com.cyrodor.baselibrary.R")

r = open(RJAVA).read()
known = {}   # (type, name) -> value
for m in re.finditer(r"public static final class (\w+) \{(.*?)\n\s*\}", r, re.S):
    for name, value in re.findall(r"int (\w+)\s*=\s*(0x[0-9a-fA-F]+);", m.group(2)):
        known[(m.group(1), name)] = int(value, 16)
values = {(t, v) for (t, _), v in known.items()}

missing = {}
for d, _, files in os.walk(SRC):
    for f in files:
        if not f.endswith((".java", ".kt")):
            continue
        path = os.path.join(d, f)
        rel = os.path.relpath(path, SRC)
        text = open(path, encoding="utf-8", errors="replace").read()
        for m in re.finditer(r"(?<![-\w])(21[0-9]{8})(?![\w])", text):
            v = int(m.group(1))
            t = TYPES.get((v >> 16) & 0xff)
            if v >> 24 != 0x7f or t is None:
                continue
            if (t, v) not in values:
                missing.setdefault("%s 0x%08x" % (t, v), rel)
        imports = re.findall(r"^import\s+([\w.]+\.R)\s*;?\s*$", text, re.M)
        in_unnamed = re.search(r"^package\s+unnamed\b", text, re.M) is not None
        plain = any(i in APP_R for i in imports) or (in_unnamed and not imports)
        pattern = r"(?<![\w.])R\.(\w+)\.(\w+)" if plain else r"(?!)"
        for full in APP_R:
            pattern += "|" + re.escape(full) + r"\.(\w+)\.(\w+)"
        for m in re.finditer(pattern, text):
            groups = [g for g in m.groups() if g is not None]
            t, name = groups[0], groups[1]
            if (t, name) not in known:
                missing.setdefault("%s %s" % (t, name), rel)

for key in sorted(missing):
    print("missing %s (used in %s)" % (key, missing[key]))
print("%d missing" % len(missing))
sys.exit(1 if missing else 0)

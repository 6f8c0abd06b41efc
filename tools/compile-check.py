#!/usr/bin/env python3
"""Compiles the sources outside Maven and reports the errors of each file, so that gaps can be found and
the list of files outside the build (outside-build.txt) kept true.

  tools/compile-check.py             the build's files (src/main/java less outside-build.txt), stubs/ and R
  tools/compile-check.py --all       every file of src/main/java, whatever the list says
  tools/compile-check.py --files F.. only report on these files (paths under src/main/java), compiling --all
  tools/compile-check.py --update    from --all, drop failing files until the rest compiles, then rewrite
                                     outside-build.txt with the first commit's files that are left out

Run `mvn -q generate-sources` once first (R, the AARs). Kotlin is compiled first, with the Java sources
visible; then javac, with Kotlin's classes. A Kotlin error anywhere stops Kotlin's output, so javac then
also reports the uses of Kotlin classes. Reports land in target/check/ (errors.txt, missing.txt).
"""
import os, re, subprocess, sys, glob, shutil, collections

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(ROOT)
SRC = "src/main/java"
T = os.path.relpath(os.path.abspath(os.environ.get("CHECK_DIR", "target/check")), ROOT)  # one per concurrent run
M2 = os.path.expanduser("~/.m2/repository")
KOTLIN = "2.4.21"


def m2(group, art, ver):
    return f"{M2}/{group.replace('.', '/')}/{art}/{ver}/{art}-{ver}.jar"


def classpath():
    cpfile = "target/classpath.txt"
    if not os.path.exists(cpfile) or os.path.getmtime(cpfile) < os.path.getmtime("pom.xml"):
        subprocess.run(["mvn", "-q", "-B", "dependency:build-classpath", "-Dmdep.outputFile=" + cpfile, "-DincludeScope=compile"],
                       check=True)
    cp = [p for p in open(cpfile).read().strip().split(":") if p.endswith(".jar")]
    cp += sorted(glob.glob("target/aar/*/classes.jar") + glob.glob("target/aar/*/libs/*.jar"))
    return cp


def kotlinc_cp():
    jars = [m2("org.jetbrains.kotlin", a, KOTLIN) for a in
            ("kotlin-compiler-embeddable", "kotlin-stdlib", "kotlin-script-runtime", "kotlin-daemon-embeddable",
             "kotlin-build-tools-api")]
    jars += [m2("org.jetbrains.kotlin", "kotlin-reflect", "1.6.10"),
             m2("org.jetbrains.kotlinx", "kotlinx-coroutines-core-jvm", "1.8.0"),
             m2("org.jetbrains", "annotations", "13.0")]
    missing = [j for j in jars if not os.path.exists(j)]
    if missing:
        sys.exit("missing " + " ".join(missing) + ": run `mvn -q compile` once")
    return ":".join(jars)


def outside():
    if not os.path.exists("outside-build.txt"):
        return set()
    return {l.split("#")[0].strip() for l in open("outside-build.txt") if l.split("#")[0].strip()}


PIECE = re.compile(r"\.\d+\.(java|kt)$")


def piece_reason(path):
    """The reason a held-out piece X.N.java/kt gives in its opening comment."""
    text = open(os.path.join(SRC, path), encoding="utf-8", errors="replace").read(3000)
    m = re.search(r"/\*+(.*?)\*/|((?://[^\n]*\n)+)", text, re.S)
    words = re.sub(r"[*/\s]+", " ", (m.group(1) or m.group(2)) if m else "").strip()
    return words[:300] or "members that nothing calls and that can't be compiled (see the file's header)"


def held_out():
    """Files kept out on purpose: they can't be made to compile. They are the pieces X.N.java/X.N.kt that hold
    the parts of class X that nothing uses (the reason is in each piece's header), and files marked
    "# held out: <reason>" in outside-build.txt."""
    held = {}
    if os.path.exists("outside-build.txt"):
        for l in open("outside-build.txt"):
            if "# held out:" in l and os.path.exists(source_of(l.split("#")[0].strip())):  # a merged piece is gone
                held[l.split("#")[0].strip()] = l.split("# held out:", 1)[1].strip()
    for d, _, fs in os.walk(SRC):
        for f in fs:
            rel = os.path.relpath(os.path.join(d, f), SRC)
            if PIECE.search(f) and rel not in held:
                held[rel] = piece_reason(rel)
    return held


def all_files():
    """Paths under src/main/java, and stubs/ files as "stubs/<path>", less the files held out."""
    held = held_out()
    out = []
    for base, prefix in ((SRC, ""), ("stubs", "stubs/")):
        for d, _, fs in os.walk(base):
            for f in fs:
                if f.endswith((".java", ".kt")) and prefix + os.path.relpath(os.path.join(d, f), base) not in held:
                    out.append(prefix + os.path.relpath(os.path.join(d, f), base))
    return sorted(out)


def extra_sources():
    out = []
    for d, _, fs in os.walk("target/generated-sources/r"):
        out += [os.path.join(d, f) for f in fs if f.endswith((".java", ".kt"))]
    return sorted(out)


def source_of(f):
    return f if f.startswith("stubs/") else os.path.join(SRC, f)


ERR = re.compile(r"^(?:e: (?:file://)?)?(/[^:]+|[^\s:][^:]*\.(?:java|kt)):(\d+)(?::\d+)?:? (?:error: )?(.*)$")


def rel(path):
    path = os.path.relpath(os.path.abspath(path), ROOT)
    for base, prefix in ((T + "/src/", ""), (T + "/stubsrc/", "stubs/"), (SRC + "/", "")):
        if path.startswith(base):
            return prefix + path[len(base):]
    return path


def run_kotlin(files, java_dirs, cp):
    out = T + "/kotlin"
    shutil.rmtree(out, ignore_errors=True)
    if not [f for f in files if f.endswith(".kt")]:
        return {}, out
    args = ["java", "-Xmx" + os.environ.get("CHECK_XMX", "6g"), "-cp", kotlinc_cp(), "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
            "-no-stdlib", "-no-reflect", "-nowarn", "-Xnullability-annotations=@android.annotation:warn", "-jvm-target", "17", "-d", out, "-cp", ":".join(cp)]
    args += [f for f in files] + java_dirs
    p = subprocess.run(args, capture_output=True, text=True)
    errs = collections.defaultdict(list)
    for line in (p.stdout + p.stderr).splitlines():
        m = ERR.match(line)
        if m and ("error:" in line or line.startswith("e: ")):
            errs[rel(m.group(1))].append(f"{m.group(2)}: {m.group(3)}")
    if p.returncode != 0 and not errs:
        errs["?"].append((p.stdout + p.stderr)[-2000:])
    return errs, out


def run_javac(files, cp):
    out = T + "/java"
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    with open(T + "/javac-files.txt", "w") as fh:
        fh.write("\n".join(files))
    args = ["javac", "-J-Xmx" + os.environ.get("CHECK_XMX", "6g"), "-nowarn", "-encoding", "UTF-8", "--release", "17", "-proc:none", "-implicit:none",
            "-Xmaxerrs", "1000000", "-XDshould-stop.ifError=FLOW", "-d", out, "-cp", ":".join(cp),
            "@" + T + "/javac-files.txt"]
    p = subprocess.run(args, capture_output=True, text=True)
    errs = collections.defaultdict(list)
    lines = p.stderr.splitlines()
    for i, line in enumerate(lines):
        m = ERR.match(line)
        if m and m.group(1).endswith(".java") and " warning: " not in line:
            msg = m.group(3)
            # javac puts the missing symbol on a following line
            for nxt in lines[i + 1:i + 4]:
                s = nxt.strip()
                if s.startswith("symbol:"):
                    msg += " [" + s + "]"
                    break
            errs[rel(m.group(1))].append(f"{m.group(2)}: {msg}")
    if p.returncode != 0 and not errs:
        errs["?"].append(p.stderr[-2000:])
    return errs


def compile_set(files):
    """Compiles the given src/main/java files (relative paths) with stubs/ and R; returns errors by file."""
    src, stubs = T + "/src", T + "/stubsrc"
    shutil.rmtree(src, ignore_errors=True)
    shutil.rmtree(stubs, ignore_errors=True)
    os.makedirs(src)
    os.makedirs(stubs)
    copied = []
    for f in files:
        dest = os.path.join(stubs, f[6:]) if f.startswith("stubs/") else os.path.join(src, f)
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        shutil.copy(source_of(f), dest)
        copied.append(dest)
    extra = extra_sources()
    cp = classpath()
    kt = [f for f in copied if f.endswith(".kt")] + [f for f in extra if f.endswith(".kt")]
    if os.environ.get("KOTLIN_OUT"):  # Kotlin's classes from an earlier run: checks Java edits faster
        kerrs, kout = {}, os.environ["KOTLIN_OUT"]
    else:
        kerrs, kout = run_kotlin(kt, [src, stubs] + [d for d in ("target/generated-sources/r",) if os.path.isdir(d)], cp)
    jcp = cp + ([kout] if not kerrs and os.path.isdir(kout) else [])
    java = [f for f in copied if f.endswith(".java")] + [f for f in extra if f.endswith(".java")]
    jerrs = run_javac(java, jcp)
    errs = collections.defaultdict(list)
    for d in (kerrs, jerrs):
        for k, v in d.items():
            errs[k] += v
    return errs, bool(kerrs)


def report(errs, only=None):
    os.makedirs(T, exist_ok=True)
    missing = collections.Counter()
    with open(T + "/errors.txt", "w") as fh:
        for f in sorted(errs):
            for e in errs[f]:
                fh.write(f"{f}:{e}\n")
                m = re.search(r"symbol: +class (\w+)|Unresolved reference '?(\w+)", e)
                if m:
                    missing[m.group(1) or m.group(2)] += 1
    with open(T + "/missing.txt", "w") as fh:
        for name, n in missing.most_common():
            fh.write(f"{n}\t{name}\n")
    shown = {f: v for f, v in errs.items() if only is None or f in only}
    for f in sorted(shown):
        print(f"{f}: {len(shown[f])} errors")
        for e in shown[f][:8]:
            print("    " + e)
    print(f"{len(errs)} files with errors ({sum(len(v) for v in errs.values())} errors); "
          f"details in {T}/errors.txt, missing names in {T}/missing.txt")


def update():
    files = set(all_files())
    roots = subprocess.run(["git", "rev-list", "--max-parents=0", "HEAD"], capture_output=True, text=True).stdout.split()
    first = set(subprocess.run(["git", "ls-tree", "-r", "--name-only", roots[-1]], capture_output=True,
                               text=True).stdout.split())
    first = {p[len(SRC) + 1:] for p in first if p.startswith(SRC + "/")}
    rounds = 0
    while True:
        rounds += 1
        errs, kotlin_failed = compile_set(sorted(files))
        bad = {f for f in errs if f in files}
        if kotlin_failed:
            # javac's errors are not to be trusted while Kotlin gives no classes: drop the Kotlin failures first
            bad = {f for f in bad if f.endswith(".kt")} or bad
        outside_roots = [f for f in errs if f not in files]
        print(f"round {rounds}: {len(files)} files, {len(bad)} failing" +
              (f"; errors outside src/main/java: {outside_roots}" if outside_roots else ""), flush=True)
        if not bad:
            break
        files -= bad
    left = sorted(set(all_files()) - files)
    held = held_out()
    with open("outside-build.txt", "w") as fh:
        fh.write("# Files of src/main/java (and stubs/) not in the build. Those marked \"held out\" can't be made to compile\n"
                 "# (the reason follows; README lists them); the others fail for a gap still open.\n"
                 "# tools/compile-check.py --update rewrites this list; files not marked (new) are the first commit's.\n")
        for f in sorted(held):
            fh.write(f"{f}  # held out: {held[f]}\n")
        for f in left:
            fh.write(f + ("" if f in first else "  # (new)") + "\n")
    print(f"{len(files)} files in the build, {len(left)} outside")


def main():
    args = sys.argv[1:]
    if "--update" in args:
        return update()
    if "--all" in args or "--files" in args:
        files = all_files()
    else:
        out = outside()
        files = [f for f in all_files() if f not in out]
    only = set(args[args.index("--files") + 1:]) if "--files" in args else None
    if only:
        only = {f[len(SRC) + 1:] if f.startswith(SRC + "/") else f for f in only}
    errs, kotlin_failed = compile_set(files)
    report(errs, only)
    if kotlin_failed:
        print("note: Kotlin failed, so javac compiled without Kotlin's classes")
    sys.exit(1 if errs else 0)


if __name__ == "__main__":
    main()

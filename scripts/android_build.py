#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for (called by pom.xml in generate-sources).

  android_build.py BUILD_DIR ALL EXCLUSIONS
  1. sources: links src/main/java and stubs/libs into BUILD_DIR/src-in, leaving out the pom's exclusion
     list (glob patterns under src/main/java) unless ALL is "true".
  2. AARs: unpacks BUILD_DIR/aars/{main,all}/*.aar; their classes.jar and libs/*.jar go into
     BUILD_DIR/classes (test-only AARs into BUILD_DIR/test-classes).
  3. resources: rewrites the AAPT2-only constructs of the AARs' res, runs Debian's aapt over src/main/res
     and the AARs' res (linked against android-all 14: aapt can't read android-all 15's table), writes the
     app's R.java, an R per library package with the fields its R.txt names, and BUILD_DIR/resources.ap_.
"""
import fnmatch, glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
PKG = "com.norvivel.schoolmanageralumntutor"


def link_sources(build, everything, exclusions):
    out = os.path.join(build, "src-in")
    shutil.rmtree(out, ignore_errors=True)
    patterns = [] if everything else exclusions.split()
    for base in ("src/main/java", "stubs/libs"):
        top = os.path.join(ROOT, base)
        for dirpath, _, files in os.walk(top):
            for f in files:
                if not f.endswith((".kt", ".java")):
                    continue
                rel = os.path.relpath(os.path.join(dirpath, f), top)
                if base == "src/main/java" and any(fnmatch.fnmatch(rel, p) for p in patterns):
                    continue
                dst = os.path.join(out, base.replace("/", "_"), rel)
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                os.symlink(os.path.join(dirpath, f), dst)


def unzip_jars(aar, into):
    with zipfile.ZipFile(aar) as z:
        for n in z.namelist():
            if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                with z.open(n) as j, zipfile.ZipFile(j) as jz:
                    for m in jz.namelist():
                        # META-INF/*.kotlin_module lists a library's top-level Kotlin functions.
                        if not m.endswith("/") and (not m.startswith("META-INF/") or m.endswith(".kotlin_module")):
                            jz.extract(m, into)


def unpack_aars(build):
    main = {os.path.basename(a) for a in glob.glob(os.path.join(build, "aars/main/*.aar"))}
    stamp = os.path.join(build, "aar/.unpacked")
    aars = sorted(glob.glob(os.path.join(build, "aars/all/*.aar")))
    if os.path.exists(stamp) and os.path.exists(os.path.join(build, "classes/androidx")):
        return [a for a in aars if os.path.basename(a) in main]
    shutil.rmtree(os.path.join(build, "aar"), ignore_errors=True)
    for a in aars:
        name = os.path.basename(a)[:-4]
        d = os.path.join(build, "aar", name)
        with zipfile.ZipFile(a) as z:
            z.extractall(d)
        unzip_jars(a, os.path.join(build, "classes" if name + ".aar" in main else "test-classes"))
    open(stamp, "w").close()
    return [a for a in aars if os.path.basename(a) in main]


def aapt2_to_aapt1(resdir):
    """Rewrites, in the unpacked copy, what AAPT1 can't read."""
    macros = {}
    for f in glob.glob(os.path.join(resdir, "values*/*.xml")):
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()):
            macros[m.group(1)] = m.group(2).strip()
    fractions = set()
    for f in glob.glob(os.path.join(resdir, "values*/*.xml")):
        fractions.update(re.findall(r'<dimen name="([^"]+)">-?[\d.]+%</dimen>', open(f, encoding="utf-8").read()))
    for f in glob.glob(os.path.join(resdir, "*/*.xml")):
        s = open(f, encoding="utf-8").read()
        t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", s)
        t = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), t)
        t = re.sub(r"@dimen/([\w.]+)", lambda m: "@fraction/" + m.group(1) if m.group(1) in fractions else m.group(0), t)
        if os.path.basename(os.path.dirname(f)).startswith("values"):
            t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
            t = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", t)
            t = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", t)
            t = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>', r'<item type="fraction" name="\1">\2</item>', t)

            def dedupe(m):
                seen, out = set(), []
                for line in m.group(0).split("\n"):
                    a = re.search(r'<attr\b[^>]*\bname="([^"]+)"[^>]*/>', line)
                    if a and a.group(1) in seen:
                        continue
                    if a:
                        seen.add(a.group(1))
                    out.append(line)
                return "\n".join(out)
            t = re.sub(r"<declare-styleable[^>]*>.*?</declare-styleable>", dedupe, t, flags=re.S)
        else:
            t = re.sub(r'(android:id|app:\w+|android:\w+)="@id/', r'\1="@+id/', t)
        if t != s:
            open(f, "w", encoding="utf-8").write(t)


def resources(build, aars):
    gen = os.path.join(build, "generated-sources/r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    dirs = []
    for a in aars:
        d = os.path.join(build, "aar", os.path.basename(a)[:-4])
        if os.path.isdir(os.path.join(d, "res")) and os.listdir(os.path.join(d, "res")):
            if not os.path.exists(os.path.join(d, ".aapt1")):
                aapt2_to_aapt1(os.path.join(d, "res"))
                open(os.path.join(d, ".aapt1"), "w").close()
            dirs.append(d)
    framework = glob.glob(os.path.join(build, "link/android-all-*.jar"))[0]
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"), "-I", framework,
           "-S", os.path.join(ROOT, "src/main/res")]
    for d in dirs:
        cmd += ["-S", os.path.join(d, "res")]
    cmd += ["-A", os.path.join(ROOT, "src/main/assets")] if os.path.isdir(os.path.join(ROOT, "src/main/assets")) else []
    cmd += ["-J", gen, "-F", os.path.join(build, "resources.ap_")]
    subprocess.run(cmd, check=True)
    library_r(gen, dirs)


def library_r(gen, dirs):
    app = open(os.path.join(gen, PKG.replace(".", "/"), "R.java"), encoding="utf-8").read()
    values = {}
    for cls, body in re.findall(r"public static final class (\w+) \{(.*?)\n    \}", app, re.S):
        for name, val in re.findall(r"public static final int(?:\[\])? (\w+)\s*=\s*([^;]+);", body, re.S):
            values[(cls, name)] = val
    for d in dirs:
        rtxt = os.path.join(d, "R.txt")
        m = re.search(r'package="([^"]+)"', open(os.path.join(d, "AndroidManifest.xml"), encoding="utf-8").read())
        if not m or not os.path.exists(rtxt) or m.group(1) == PKG:
            continue
        pkg, classes = m.group(1), {}
        for line in open(rtxt, encoding="utf-8"):
            parts = line.split(" ", 3)
            if len(parts) < 3 or (parts[1], parts[2]) not in values:
                continue
            kind = "int[]" if parts[0] == "int[]" else "int"
            classes.setdefault(parts[1], []).append(
                f"    public static {kind} {parts[2]} = {values[(parts[1], parts[2])]};")
        path = os.path.join(gen, pkg.replace(".", "/"), "R.java")
        if os.path.exists(path):
            continue
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "w", encoding="utf-8") as out:
            out.write(f"package {pkg};\n\npublic final class R {{\n")
            for cls, fields in classes.items():
                out.write(f"  public static final class {cls} {{\n" + "\n".join(fields) + "\n  }\n")
            out.write("}\n")


if __name__ == "__main__":
    build, everything, exclusions = sys.argv[1], sys.argv[2] == "true", sys.argv[3] if len(sys.argv) > 3 else ""
    link_sources(build, everything, exclusions)
    resources(build, unpack_aars(build))

#!/usr/bin/env python3
"""The Android part of the Maven build (run by maven-antrun-plugin in generate-sources).

1. target/src: the sources that are compiled, src/main/java and stubs/java less the files that
   build-exclude.txt names (one path a line; # starts a comment), as symbolic links.
2. Each AAR in target/aar: the classes of classes.jar and libs/*.jar go into target/classes; res/ is
   copied to target/aar-res/<name> with three text fixes that aapt v1 needs.
3. aapt v1 makes the R classes (target/generated-sources/r) and target/app.ap_ for Robolectric.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def filtered_sources():
    excluded = set()
    with open(os.path.join(ROOT, "build-exclude.txt"), encoding="utf-8") as f:
        for line in f:
            line = line.split("#", 1)[0].strip()
            if line:
                excluded.add(line)
    out = os.path.join(T, "src")
    shutil.rmtree(out, ignore_errors=True)
    for top in ("src/main/java", "stubs/java"):
        base = os.path.join(ROOT, top)
        for d, _, files in os.walk(base):
            for name in files:
                full = os.path.join(d, name)
                rel = os.path.relpath(full, ROOT)
                if rel in excluded or not name.endswith((".java", ".kt")):
                    continue
                dest = os.path.join(out, os.path.relpath(full, base))
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                os.symlink(full, dest)


def fix_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', text)
    return text


def unpack_aars():
    classes = os.path.join(T, "classes")
    os.makedirs(classes, exist_ok=True)
    res_dirs, packages = [], []
    aar_dir = os.path.join(T, "aar")
    for aar in sorted(os.listdir(aar_dir)):
        if not aar.endswith(".aar"):
            continue
        name = aar[:-4]
        out = os.path.join(T, "aar-res", name)
        stamp = os.path.join(out, ".done")
        with zipfile.ZipFile(os.path.join(aar_dir, aar)) as z:
            manifest = z.read("AndroidManifest.xml").decode("utf-8")
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
            has_res = any(n.startswith("res/") and not n.endswith("/") for n in z.namelist())
            if not os.path.exists(stamp):
                shutil.rmtree(out, ignore_errors=True)
                os.makedirs(out)
                for n in z.namelist():
                    if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                        jar = os.path.join(out, os.path.basename(n))
                        with open(jar, "wb") as f:
                            f.write(z.read(n))
                        with zipfile.ZipFile(jar) as j:
                            for e in j.namelist():
                                if e.endswith(".class") or (not e.endswith("/") and not e.startswith("META-INF/MANIFEST")):
                                    j.extract(e, classes)
                    elif n.startswith("res/") and not n.endswith("/"):
                        data = z.read(n)
                        if n.endswith(".xml"):
                            text = data.decode("utf-8")
                            if n.startswith("res/values"):
                                text = fix_values(text)
                            elif n.startswith("res/layout"):
                                text = text.replace('"@id/', '"@+id/')
                            data = text.encode("utf-8")
                        dest = os.path.join(out, n)
                        os.makedirs(os.path.dirname(dest), exist_ok=True)
                        with open(dest, "wb") as f:
                            f.write(data)
                open(stamp, "w").close()
        if has_res:
            res_dirs.append(os.path.join(out, "res"))
    return res_dirs, packages


def aapt(res_dirs, packages):
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    extra = ["com.dl.guan.jz.app", "com.sdk.payment", "com.chad.library"]
    extra += [p for p in packages if p not in extra and p != "com.dl.guan.jz"]
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
           "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"),
           "-S", os.path.join(ROOT, "src/main/res")]
    for d in res_dirs:
        cmd += ["-S", d]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", FRAMEWORK, "-J", gen, "-F", os.path.join(T, "app.ap_"),
            "--extra-packages", ":".join(extra)]
    r = subprocess.run(cmd)
    if r.returncode:
        sys.exit("aapt failed")


if __name__ == "__main__":
    filtered_sources()
    dirs, pkgs = unpack_aars()
    aapt(dirs, pkgs)

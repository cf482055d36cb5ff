#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied, makes R and the resources apk with aapt, and lists the
sources to compile.

Usage: prepare.py AAR_DIR UNPACK_DIR CLASSES_DIR R_DIR RES_APK
       prepare.py --classes AAR_DIR CLASSES_DIR   (only the classes, for the test AARs)
Each AAR's classes.jar and libs/*.jar go into CLASSES_DIR; its res/ is fed to aapt after the
app's own res/, and its manifest's package gets an R of its own (--extra-packages).
target/kotlin-sources.txt and target/java-sources.txt (argument files for kotlinc and javac)
hold every source file but those listed in excluded-sources.txt.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

APP_PACKAGES = ["com.common.base", "com.live.module.common", "com.mi.live.data",
                "com.mi.live.engine", "com.xiaomi.views"]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unjar(data_path, classes_dir):
    with zipfile.ZipFile(data_path) as jar:
        for name in jar.namelist():
            if name.endswith("/") or name.startswith("META-INF/"):
                continue
            target = os.path.join(classes_dir, name)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            with open(target, "wb") as out:
                out.write(jar.read(name))


def sources(top, ext):
    found = []
    for base, _, names in os.walk(top):
        found += [os.path.join(base, n) for n in names if n.endswith(ext)]
    return sorted(found)


def excluded_sources():
    with open("excluded-sources.txt", encoding="utf-8") as listed:
        return {os.path.abspath(os.path.join("src/main/java", l.strip())) for l in listed if l.strip()}


def write_args(path, args):
    with open(path, "w", encoding="utf-8") as out:
        out.write("".join('"%s"\n' % a.replace("\\", "\\\\") for a in args))


def device_libraries(lib_dir):
    """The app loads the C++ runtime a device ships (libc++_shared.so); the host has no Android
    native libraries, so the machine's own C++ runtime stands in under that name."""
    os.makedirs(lib_dir, exist_ok=True)
    runtime = sorted(glob.glob("/usr/lib/*-linux-gnu/libstdc++.so.6") + glob.glob("/usr/lib*/libstdc++.so.6"))
    if runtime:
        shutil.copyfile(runtime[0], os.path.join(lib_dir, "libc++_shared.so"))
    # The streaming engine's native library (System.loadLibrary("broadcast")): a stand-in with
    # nothing in it, built for this machine; the engine stand-ins under stubs/ do the work.
    subprocess.run(["gcc", "-shared", "-x", "c", "/dev/null", "-o", os.path.join(lib_dir, "libbroadcast.so")],
                   check=True)


def main(aar_dir, unpack_dir, classes_dir, r_dir, res_apk):
    res_dirs, packages = [], []
    for aar in sorted(glob.glob(os.path.join(aar_dir, "*.aar"))):
        dest = os.path.join(unpack_dir, os.path.basename(aar)[:-4])
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest)
        for jar in [os.path.join(dest, "classes.jar")] + glob.glob(os.path.join(dest, "libs", "*.jar")):
            if os.path.exists(jar):
                unjar(jar, classes_dir)
        res = os.path.join(dest, "res")
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(res)
        manifest = open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        if package not in packages:
            packages.append(package)
    os.makedirs(r_dir, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
           "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK, "-S", "src/main/res"]
    for res in res_dirs:
        cmd += ["-S", res]
    if os.path.isdir("src/main/assets"):
        cmd += ["-A", "src/main/assets"]
    cmd += ["-J", r_dir, "--extra-packages", ":".join(APP_PACKAGES + packages), "-F", res_apk]
    subprocess.run(cmd, check=True)
    excluded = excluded_sources()
    java = [f for f in sources(os.path.abspath("src/main/java"), ".java") if f not in excluded]
    kotlin = [f for f in sources(os.path.abspath("src/main/java"), ".kt") if f not in excluded]
    java += sources(os.path.abspath("stubs"), ".java") + sources(os.path.abspath(r_dir), ".java")
    write_args("target/java-sources.txt", java)
    write_args("target/kotlin-sources.txt", kotlin + java if kotlin else [])
    device_libraries("target/native-libs")


if __name__ == "__main__":
    if sys.argv[1] == "--classes":
        for test_aar in glob.glob(os.path.join(sys.argv[2], "*.aar")):
            with zipfile.ZipFile(test_aar) as z:
                z.extract("classes.jar", os.path.join(sys.argv[3], ".."))
            unjar(os.path.join(sys.argv[3], "..", "classes.jar"), sys.argv[3])
    else:
        main(*sys.argv[1:])

#!/usr/bin/env python3
"""Recomputes excluded-sources.txt: the source files that don't compile yet.

Run from the project's root: python3 build/exclusions.py
Starting from every file (but second copies A.N.java of a class that A.java holds), it compiles Kotlin (as the build does) and then Java, drops each file
that has an error, and compiles again until nothing fails. What is left out is written to
excluded-sources.txt, one path a line, relative to src/main/java.
"""
import os
import re
import shutil
import subprocess
import sys

from prepare import sources

ROOT = os.path.abspath(os.path.dirname(os.path.dirname(__file__)))
SRC = os.path.join(ROOT, "src/main/java")
TARGET = os.path.join(ROOT, "target")
WORK = os.path.join(TARGET, "fixpoint")
KOTLIN_PLUGIN = "plugin:org.jetbrains.kotlin.android:"


def write_args(name, args):
    path = os.path.join(WORK, name)
    with open(path, "w") as out:
        out.write("\n".join('"%s"' % a.replace("\\", "\\\\") for a in args))
    return "@" + path


def failing(output, pattern):
    return {os.path.join(ROOT, m) for m in re.findall(pattern, output, re.M)}


def main():
    subprocess.run(["mvn", "-q", "-B", "clean", "generate-sources"], cwd=ROOT, check=True)
    cp = open(os.path.join(TARGET, "compile-classpath.txt")).read().strip()
    kotlinc_cp = open(os.path.join(TARGET, "kotlinc-classpath.txt")).read().strip()
    plugin = [p for p in kotlinc_cp.split(os.pathsep) if "kotlin-android-extensions" in p][0]
    os.makedirs(os.path.join(WORK, "empty"), exist_ok=True)
    java = sources(SRC, ".java")
    kotlin = sources(SRC, ".kt")
    extra = sources(os.path.join(ROOT, "stubs"), ".java") + sources(os.path.join(TARGET, "generated-sources/r"), ".java")
    # A.N.java that repeats a class of A.java: a second copy, left out so that A.java builds.
    excluded = {f for f in java if re.search(r"\.\d+\.java$", f) and re.sub(r"\.\d+\.java$", ".java", f) in java}
    while True:
        kt_out = os.path.join(WORK, "kotlin")
        while True:
            shutil.rmtree(kt_out, ignore_errors=True)
            kt = [f for f in kotlin if f not in excluded]
            if not kt:
                break
            args = ["-d", kt_out, "-jvm-target", "1.8", "-no-stdlib", "-no-reflect", "-nowarn",
                    "-Xskip-metadata-version-check", "-classpath", cp, "-Xplugin=" + plugin,
                    "-P", KOTLIN_PLUGIN + "package=com.evteria.live.main",
                    "-P", KOTLIN_PLUGIN + "variant=main;" + os.path.join(ROOT, "src/main/res")]
            args += kt + [f for f in java if f not in excluded] + extra
            run = subprocess.run(["java", "-Xmx6g", "-cp", kotlinc_cp, "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
                                  write_args("kotlin.args", args)], cwd=ROOT, capture_output=True, text=True)
            bad = failing(run.stdout + run.stderr, r"^(\S+?\.(?:kt|java)):\d+:\d+: error:")
            bad = {f for f in bad if f.startswith(SRC)}
            print("kotlin: %d files, %d failing" % (len(kt), len(bad)), flush=True)
            if run.returncode != 0 and not bad:
                # A class whose supertype was left out: kotlinc names the class, not its file.
                for name in re.findall(r"^\s*class (\S+), unresolved supertypes", run.stdout + run.stderr, re.M):
                    for ext in (".java", ".kt"):
                        path = os.path.join(SRC, name.replace(".", "/") + ext)
                        if path in java or path in kotlin:
                            bad.add(path)
            if run.returncode != 0 and not bad:
                sys.exit("kotlinc failed on no source file:\n" + run.stdout + run.stderr)
            if not bad:
                break
            excluded |= bad
        java_out = os.path.join(WORK, "classes")
        os.makedirs(java_out, exist_ok=True)
        args = ["-d", java_out, "-cp", cp + os.pathsep + kt_out, "-sourcepath", os.path.join(WORK, "empty"),
                "--release", "17", "-encoding", "UTF-8", "-proc:none", "-nowarn", "-implicit:none",
                "-Xmaxerrs", "1000000", "-XDshould-stop.ifError=FLOW"]
        args += [f for f in java if f not in excluded] + extra
        run = subprocess.run(["javac", "-J-Xmx8g", write_args("javac.args", args)], cwd=ROOT, capture_output=True, text=True)
        with open(os.path.join(WORK, "javac-%d.log" % len(excluded)), "w") as log:
            log.write(run.stdout + run.stderr)
        bad = failing(run.stdout + run.stderr, r"^(\S+?\.java):\d+: error:")
        outside = {f for f in bad if not f.startswith(SRC)}
        if outside:
            sys.exit("errors outside src/main/java:\n" + "\n".join(sorted(outside)))
        print("java: %d files, %d failing" % (len([f for f in java if f not in excluded]), len(bad)), flush=True)
        if run.returncode != 0 and not bad:
            sys.exit("javac failed on no source file:\n" + run.stdout + run.stderr)
        if not bad:
            break
        excluded |= bad
    with open(os.path.join(ROOT, "excluded-sources.txt"), "w") as out:
        out.write("".join(os.path.relpath(f, SRC) + "\n" for f in sorted(excluded)))
    print("compiled %d, excluded %d" % (len(java) + len(kotlin) - len(excluded), len(excluded)))


if __name__ == "__main__":
    main()

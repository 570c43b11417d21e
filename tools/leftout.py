#!/usr/bin/env python3
"""Recomputes left-out.txt: the files of src/main/java that don't compile yet, each with its first error.

Starts from every file (less the ones left-out.txt marks as kept out on purpose, with a reason that
starts with '='), compiles the Kotlin (reading the Java) and then the Java against the served
libraries, stubs/ and the generated R, drops the files that fail and repeats until both compile.
Needs one `mvn -B generate-sources` first (AAR classes and R). Run from the project: python3 tools/leftout.py
"""
import os, re, shutil, subprocess, sys, tempfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(ROOT)
SRC = 'src/main/java/'


def classpath():
    out = tempfile.mktemp()
    subprocess.run(['mvn', '-B', '-q', 'dependency:build-classpath', '-Dmdep.includeScope=compile',
                    f'-Dmdep.outputFile={out}'], check=True, stdout=subprocess.DEVNULL)
    cp = open(out).read().strip()
    compiler = tempfile.mktemp()
    subprocess.run(['mvn', '-B', '-q', 'dependency:build-classpath', f'-Dmdep.outputFile={compiler}',
                    '-f', 'tools/kotlinc.xml'], check=True, stdout=subprocess.DEVNULL)
    return cp + ':target/classes', open(compiler).read().strip()


def files(root, *ext):
    return sorted(os.path.join(d, f) for d, _, fs in os.walk(root) for f in fs if f.endswith(ext))


def first_errors(output, pattern):
    found = {}
    for m in re.finditer(pattern, output, re.M):
        path = os.path.relpath(m.group('path'), ROOT)
        if path.startswith(SRC):
            msg = m.group('msg')
            if '\n' in msg:  # javac's cannot-find-symbol: keep the first line and the symbol
                msg = msg.split('\n')[0] + ': ' + msg.rsplit('symbol:', 1)[1]
            found.setdefault(path, ' '.join(msg.split())[:160])
    return found


def drop_stale_classes(sources):
    """A class an earlier build left in target/classes would hide a source that no longer compiles."""
    for f in sources:
        rel = os.path.splitext(f.split('/', 3)[3] if f.startswith(SRC) else f.split('/', 1)[1])[0]
        d, base = os.path.split(os.path.join('target/classes', rel))
        if os.path.isdir(d):
            for c in os.listdir(d):
                if c in (base + '.class', base + 'Kt.class') or c.startswith(base + '$'):
                    os.remove(os.path.join(d, c))


def main():
    kept_out = {}
    if os.path.exists('left-out.txt'):
        for line in open('left-out.txt'):
            path, _, why = line.rstrip('\n').partition('\t')
            if why.startswith('='):
                kept_out[path] = why
    cp, kotlinc = classpath()
    stubs = files('stubs', '.java', '.kt') if os.path.isdir('stubs') else []
    rgen = files('target/generated-sources/r', '.java')
    todo = [f for f in files(SRC, '.java', '.kt') if f not in kept_out]
    drop_stale_classes(files(SRC, '.java', '.kt') + stubs)
    failed = {}
    out = tempfile.mkdtemp()
    while True:
        shutil.rmtree(out, ignore_errors=True)  # a file dropped in this round leaves no classes behind
        os.makedirs(out)
        kt = [f for f in todo if f.endswith('.kt')]
        java = [f for f in todo if f.endswith('.java')]
        args = ['-d', f'{out}/kotlin', '-cp', cp, '-no-stdlib', '-no-reflect', '-jvm-target', '1.8', '-nowarn',
                '-opt-in=kotlinx.coroutines.InternalCoroutinesApi', '-Xnullability-annotations=@android.annotation:warn'] + kt + java + stubs + rgen
        with open(f'{out}/kargs', 'w') as a:
            a.write('\n'.join(args))
        r = subprocess.run(['java', '-cp', kotlinc, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', f'@{out}/kargs'],
                           capture_output=True, text=True)
        errs = first_errors(r.stdout + r.stderr, r'^(?P<path>[^:\n ]+\.(?:kt|java)):\d+:\d+: error: (?P<msg>.*)$')
        if r.returncode and not errs:
            sys.exit('kotlinc failed without a file error:\n' + (r.stdout + r.stderr)[-3000:])
        if not errs:
            with open(f'{out}/jargs', 'w') as a:
                a.write('\n'.join(['-d', f'{out}/java', '-cp', f'{out}/kotlin:{cp}', '-nowarn', '-encoding', 'UTF-8',
                                   '-source', '8', '-target', '8', '-Xmaxerrs', '100000',
                                   '-XDshould-stop.ifError=FLOW', '-implicit:none'] + java + [s for s in stubs if s.endswith('.java')] + rgen))
            r = subprocess.run(['javac', f'@{out}/jargs'], capture_output=True, text=True)
            errs = first_errors(r.stdout + r.stderr, r'^(?P<path>[^:\n ]+\.java):\d+: error: (?P<msg>.*(?:\n(?!\S+\.java:).*){0,3}?\n\s*symbol: .*|.*)$')
            if r.returncode and not errs:
                sys.exit('javac failed without a file error:\n' + (r.stdout + r.stderr)[-3000:])
            if not errs:
                break
        print(f'{len(errs)} more files fail, {len(todo) - len(errs)} left', flush=True)
        failed.update(errs)
        todo = [f for f in todo if f not in errs]
    with open('left-out.txt', 'w') as o:
        for path in sorted(set(failed) | set(kept_out)):
            o.write(f'{path}\t{kept_out.get(path) or failed[path]}\n')
    print(f'{len(todo)} files compile, {len(failed) + len(kept_out)} left out')


main()

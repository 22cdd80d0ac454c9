#!/usr/bin/env bash
# Builds the plain C stand-ins of the app's native libraries (stubs/native/<lib>.c ->
# target/native/lib<lib>.so) with the machine's gcc against the JDK's JNI headers.
set -euo pipefail
target=$1; jdk=$2
base=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$target/native"
for c in "$base"/stubs/native/*.c; do
  [ -e "$c" ] || continue
  so=$target/native/lib$(basename "$c" .c).so
  if [ ! -e "$so" ] || [ "$c" -nt "$so" ]; then
    gcc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" -o "$so" "$c" -lpthread
  fi
done

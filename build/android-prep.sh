#!/usr/bin/env bash
# Run by maven-antrun-plugin in generate-sources, after maven-dependency-plugin copied the AARs to
# target/aar/main (compile+runtime scope) and target/aar/test (test-only scope).
#  1. unpack every AAR into target/aar/x/<name>/ (classes.jar, res/, R.txt, AndroidManifest.xml)
#  2. unzip classes.jar and libs/*.jar into target/classes (main) or target/test-classes (test),
#     which are on the class paths of kotlinc, javac and surefire
#  3. aapt: src/main/res + the AARs' res -> R.java for the app and each library package, and
#     target/resources.ap_ for Robolectric
set -euo pipefail
target=$1; framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
manifest=$base/src/main/AndroidManifest.xml

# Debian's aapt (Android 10, aapt1) chokes on some things that aapt2-built AARs contain:
fix_res() {
  # <id name="x"/> -> <item type="id" .../>; a styleable may not give a format to android:attrs
  find "$1/res" -path '*/values*/*.xml' -type f -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr )format="[^"]*" (name="android:[^"]*")#\1\2#g' \
    -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
    -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
  # resources for API 30+ (values-v31, color-v31 ...) name framework resources that API 29 lacks
  find "$1/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
  # android:lStar (API 31): drop it from styleables and color state lists
  { grep -rlZ 'android:lStar' "$1/res" || true; } | xargs -0 -r sed -i -E \
    -e '/<attr name="android:lStar"[^>]*\/>/d' -e 's# android:lStar="[^"]*"##g'
  # <macro> (aapt2 only): inline every @macro/x, then drop the definitions
  if grep -rqs '<macro ' "$1/res/values"; then
    grep -hoE '<macro name="[^"]+">[^<]*</macro>' "$1"/res/values/*.xml |
      sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#\1\t\2#' |
      awk -F'\t' '{ v = $2; gsub(/[\\&#]/, "\\\\&", v); print "s#@macro/" $1 "([^a-zA-Z0-9_]|$)#" v "\\1#g" }' > "$1/macros.sed"
    find "$1/res" -name '*.xml' -type f -print0 | xargs -0 sed -i -E -f "$1/macros.sed" -f "$1/macros.sed" \
      -e '/<macro name=/d'
  fi
  # layouts may use @id/x before the @+id/x that declares it: declare every id of R.txt up front
  if [ -s "$1/R.txt" ]; then
    mkdir -p "$1/res/values"
    existing=$(cat "$1"/res/values/*.xml 2>/dev/null | grep -oE '<item [^>]*type="id"[^>]*>' |
               sed -E 's/.*name="([^"]*)".*/\1/' || true)
    { echo '<resources>'
      awk -v existing="$existing" '
        BEGIN { n = split(existing, a, "\n"); for (i = 1; i <= n; i++) seen[a[i]] = 1 }
        $1 == "int" && $2 == "id" && !seen[$3] { print "<item type=\"id\" name=\"" $3 "\"/>" }' "$1/R.txt"
      echo '</resources>'; } > "$1/res/values/aapt1-ids.xml"
  fi
}

unpack() {   # $1 = dir of .aar files, $2 = class output dir
  mkdir -p "$2/.aar-stamps"
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    name=$(basename "$f" .aar); d=$target/aar/x/$name
    if [ ! -e "$d/.done" ] || [ "$f" -nt "$d/.done" ]; then
      rm -rf "$d"; mkdir -p "$d"
      unzip -qo "$f" -d "$d"
      [ -d "$d/res" ] && fix_res "$d"
      touch "$d/.done"
    fi
    # the stamp lives in the class dir, so deleting target/classes re-extracts
    if [ ! -e "$2/.aar-stamps/$name" ] || [ "$f" -nt "$2/.aar-stamps/$name" ]; then
      for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -e "$j" ] && { unzip -qo "$j" -d "$2" || [ $? -eq 1 ]; }
      done
      touch "$2/.aar-stamps/$name"
    fi
  done
}
unpack "$target/aar/main" "$target/classes"
unpack "$target/aar/test" "$target/test-classes"

# resources: the app's first (it wins), then each main AAR that has resources
res_args=(-S "$base/src/main/res")
pkgs=()
# the app's own packages whose R the code names (one a line)
while IFS= read -r p; do [ -n "$p" ] && pkgs+=("$p"); done < "$base/build/r-packages.txt"
for f in "$target"/aar/main/*.aar; do
  d=$target/aar/x/$(basename "$f" .aar)
  [ -s "$d/R.txt" ] || continue                    # library without resources
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
done
# the app's assets go into the resource package too (Robolectric reads them from there)
[ -d "$base/src/main/assets" ] && res_args+=(-A "$base/src/main/assets")
out_r=$target/generated-sources/r
rm -rf "$out_r"; mkdir -p "$out_r"
aapt package -f -m --auto-add-overlay \
  -M "$manifest" -I "$framework" \
  "${res_args[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$out_r" -F "$target/resources.ap_"
# core's ColorStateListInflaterCompat reads R.styleable.ColorStateListItem_android_lStar, which
# went with android:lStar: alias it to the library's own lStar attr (same meaning)
{ grep -rlZ --include=R.java 'int ColorStateListItem_lStar' "$out_r" || true; } | xargs -0 -r sed -i \
  '/public static final class styleable {/a\        public static final int ColorStateListItem_android_lStar = styleable.ColorStateListItem_lStar;'
echo "aapt: $(find "$out_r" -name R.java | wc -l) R.java files, ${#pkgs[@]} library packages"

# native stand-ins: stubs/native/<lib>.c -> target/native/lib<lib>.so, put on the tests' java.library.path
jhome=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
mkdir -p "$target/native"
for c in "$base"/stubs/native/*.c; do
  [ -e "$c" ] || continue
  so=$target/native/lib$(basename "$c" .c).so
  [ "$so" -nt "$c" ] || gcc -shared -fPIC -I"$jhome/include" -I"$jhome/include/linux" -o "$so" "$c"
done

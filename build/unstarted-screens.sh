#!/usr/bin/env bash
# Lists the screens of the last build (Activities, DialogFragments, bottom sheets under target/selected-src) whose
# class name no other compiled file names (no Intent, start, show or route can reach them). Each hit needs a look:
# a name in another file may still be a comment or an unreached caller; uses inside the class's own file (a companion
# start, DialogHelper's inner dialogs) are not counted.
cd "$(dirname "$0")/.."
src=target/selected-src
[ -d "$src" ] || { echo "build first (mvn -B compile)"; exit 1; }
bases='Activity|AppCompatActivity|FragmentActivity|ComponentActivity|DialogFragment|AppCompatDialogFragment|BottomSheetDialogFragment'
known=""
while :; do
  # classes that extend a screen base (Kotlin ": Base(" or Java "extends Base")
  found=$(grep -rhoE "class +[A-Z][A-Za-z0-9_]*(<[^>]*>)? *(\([^()]*\))? *(: *|extends +)($bases)\b" "$src" --include=*.kt --include=*.java \
    | sed -E 's/class +([A-Za-z0-9_]+).*/\1/' | sort -u)
  [ "$found" = "$known" ] && break
  known=$found
  bases="$bases|$(echo "$found" | paste -sd'|')"
done
for c in $known; do
  own=$(grep -rlE "class +$c\b" "$src" --include=*.kt --include=*.java)
  others=$(grep -rlw "$c" "$src" --include=*.kt --include=*.java | grep -v "/arouter/routes/" | grep -vxF "$own" | wc -l)
  [ "$others" -eq 0 ] && echo "$c	${own#$src/}$(grep -qw "$c" src/main/AndroidManifest.xml && echo '	(in manifest)')"
done

#!/usr/bin/env bash
# Prints how many of the first commit's source files under src/main/java the last build compiled.
cd "$(dirname "$0")/.."
first=$(git rev-list --max-parents=0 HEAD | tail -n 1)
total=0; compiled=0
while IFS= read -r f; do
  case "$f" in *.kt|*.java) ;; *) continue ;; esac
  total=$((total + 1))
  [ -e "target/selected-src/${f#src/main/java/}" ] && compiled=$((compiled + 1))
done < <(git ls-tree -r --name-only "$first" -- src/main/java)
echo "first-commit source files: $total; compiled: $compiled; left out: $((total - compiled))"

#!/usr/bin/env bash
# Unpacks every AAR in $1: its res/ and AndroidManifest.xml into $2/<aar name>/ (for aapt), and the
# classes of its classes.jar and libs/*.jar into $3, a class-path root of its own.
set -euo pipefail
aars=$1 out=$2 classes=$3
rm -rf "$out" && mkdir -p "$out" "$classes"
for aar in "$aars"/*.aar; do
  dir="$out/$(basename "$aar" .aar)"
  mkdir -p "$dir" && (cd "$dir" && jar xf "$aar")
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then (cd "$classes" && jar xf "$jar"); fi
  done
  [ -d "$dir/res" ] || continue
  # aapt v1 reads neither <id name=".."/> nor a format on a redeclared android: attr, and needs
  # forward @id references in layouts written as @+id.
  find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
  find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
done

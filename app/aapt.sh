#!/usr/bin/env bash
# Compiles the app's, the stubs' and the AARs' resources with Debian's aapt into the resource apk that
# Robolectric reads, with an R class for each library package. The app's own R.java is committed
# (res/values/public.xml pins its ids), so aapt's copy of it is dropped.
set -euo pipefail
manifest=$1 app_res=$2 stubs_res=$3 aars=$4 gen=$5 apk=$6 framework=$7
res=(-S "$app_res" -S "$stubs_res") packages=(com.kizitonwose.calendarview)
for dir in "$aars"/*/; do
  [ -d "$dir/res" ] || continue
  res+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
rm -rf "$gen" && mkdir -p "$gen" "$(dirname "$apk")"
aapt package -f -m --auto-add-overlay --no-version-vectors --min-sdk-version 21 --target-sdk-version 34 \
  -M "$manifest" -I "$framework" "${res[@]}" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$gen" -F "$apk"
rm "$gen/solbenor/app/R.java"

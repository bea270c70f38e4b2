#!/usr/bin/env bash
# Links the app's resources with every library's (patched copies from libs/target/aar-res) using
# Debian's aapt: writes com.dgssk.awsdqjdt.R and the libraries' R classes to <gen> and the
# resources apk that Robolectric loads to <apk>. The app's res comes first, so it wins.
set -euo pipefail
root=$1 libs=$2 gen=$3 apk=$4
rm -rf "$gen" && mkdir -p "$gen" "$(dirname "$apk")"
args=() packages=()
while read -r name pkg; do
  args+=(-S "$libs/aar-res/$name/res")
  packages+=("$pkg")
done < "$libs/aar-packages.txt"
# R classes of stand-in libraries (stubs/) whose resources the code reads; they share the app's ids.
packages+=(com.shuyu.gsyvideoplayer com.just.agentweb)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S "$root/src/main/res" "${args[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  $([ -d "$root/src/main/assets" ] && echo -A "$root/src/main/assets") -J "$gen" -F "$apk"
# The comments make the R files 60 MB; without them javac is three times faster.
find "$gen" -name R.java -exec perl -0pi -e 's#/\*.*?\*/##gs' {} +

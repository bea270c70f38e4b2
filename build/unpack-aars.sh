#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to <target>/aars:
# - an AAR still built on the old support library is jetified first (build/Jetify.java);
# - every classes.jar and libs/*.jar is merged into <target>/classes (kotlinc needs the
#   META-INF/*.kotlin_module files, the rest of META-INF is left out);
# - each res folder is copied to <target>/aar-res/<name>/res and patched for Debian's aapt 10;
# - <target>/aar-packages.txt lists the manifest package of each AAR that has resources.
set -euo pipefail
target=$1 classpath=$2
here=$(cd "$(dirname "$0")" && pwd)
classes=$target/classes work=$target/aar resout=$target/aar-res
rm -rf "$work" "$resout"
mkdir -p "$classes" "$work" "$resout" "$target/jetified"
: > "$target/aar-packages.txt"
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$work/$name
  unzip -q -o "$aar" -d "$dir"
  if [[ $name != androidx.* && $name != com.google.android.material.* ]]; then
    mkdir -p "$dir/probe" && unzip -q -o "$dir/classes.jar" -d "$dir/probe"
    if grep -rqa 'android/support/' "$dir/probe"; then
      java -cp "$classpath" "$here/Jetify.java" "$aar" "$target/jetified/$name.aar"
      rm -rf "$dir" && unzip -q -o "$target/jetified/$name.aar" -d "$dir"
    fi
    rm -rf "$dir/probe"
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -q -o "$jar" -d "$classes" -x 'META-INF/*'
    unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d "$classes" 2>/dev/null || true
  done
  if [ -d "$dir/res" ] && [ -s "$dir/R.txt" ]; then
    mkdir -p "$resout/$name" && cp -r "$dir/res" "$resout/$name/res"
    find "$resout/$name/res" -path '*/values*/*.xml' -exec perl -0pi -e \
      's{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
       s{(<attr\s+name="android:[^"]+")\s+format="[^"]*"}{$1}g;
       s{<attr\s+format="[^"]*"\s+(name="android:[^"]+")}{<attr $1}g' {} +
    find "$resout/$name/res" -path '*/layout*/*.xml' -exec perl -pi -e 's{"\@id/}{"\@+id/}g' {} +
    pkg=$(perl -ne 'print $1 if /package="([^"]+)"/' "$dir/AndroidManifest.xml")
    echo "$name $pkg" >> "$target/aar-packages.txt"
  fi
done

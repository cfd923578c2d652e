#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars, puts their classes into target/classes,
# and links every library's resources and src/main/res with aapt2 into target/resources.ap_
# and the R classes under target/generated-sources/r.
set -euo pipefail
base=$1
target=$2
aar=$target/aar
classes=$target/classes
compiled=$target/aapt2
mkdir -p "$aar" "$classes" "$compiled" "$target/generated-sources/r"

packages=()
libs=()
for f in "$target"/aars/*.aar; do
  name=$(basename "$f" .aar)
  dir=$aar/$name
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$f" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # Android 10's aapt2 rejects <macro>: expand them first.
    values=$dir/res/values/values.xml
    if [ -f "$values" ] && grep -q '<macro ' "$values"; then
      script=$target/macros-$name.sed
      sed -n 's#.*<macro name="\([^"]*\)">\([^<]*\)</macro>.*#s\x01@macro/\1\\b\x01\2\x01g#p' "$values" > "$script"
      grep -rl '@macro/' "$dir/res" | while read -r file; do
        sed -i -f "$script" "$file"; sed -i -f "$script" "$file"
      done
      sed -i '/<macro /d' "$values"
    fi
    aapt2 compile --dir "$dir/res" -o "$compiled/$name.zip"
    libs+=(-R "$compiled/$name.zip")
  fi
done

# The framework table of android-all 12, which this aapt2 can read.
fw=$target/framework
rm -rf "$fw/unpacked"; mkdir -p "$fw/unpacked"
unzip -q -o "$fw/framework.jar" AndroidManifest.xml resources.arsc -d "$fw/unpacked"
(cd "$fw/unpacked" && rm -f ../framework-res.apk && zip -q -0 ../framework-res.apk AndroidManifest.xml resources.arsc)

aapt2 compile --dir "$base/src/main/res" -o "$compiled/app.zip"
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -o "$target/resources.ap_" -I "$fw/framework-res.apk" \
  --manifest "$base/src/main/AndroidManifest.xml" --auto-add-overlay -A "$base/src/main/assets" \
  "${libs[@]}" -R "$compiled/app.zip" \
  --java "$target/generated-sources/r" --extra-packages "$extra"

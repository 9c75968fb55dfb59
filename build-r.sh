#!/usr/bin/env bash
# Called by Maven (generate-sources): unpacks the AARs that maven-dependency-plugin copied,
# puts their classes on the class path and makes R with Debian's aapt into a resources apk.
set -e
cd "$(dirname "$0")"
res=() pkgs=()
for dir in aar aar-test; do
  [ "$dir" = aar ] && out=target/classes || out=target/test-classes
  mkdir -p "$out"
  for a in target/$dir/*.aar; do
    x=target/unpacked/$(basename "$a" .aar)
    rm -rf "$x" && mkdir -p "$x" && unzip -qo "$a" -d "$x"
    for j in "$x"/classes.jar "$x"/libs/*.jar; do
      [ -f "$j" ] && unzip -qqo "$j" -x 'META-INF/*' -d "$out"
    done
    if [ "$dir" = aar ] && [ -n "$(ls -A "$x/res" 2>/dev/null)" ]; then
      # aapt v1 does not know the <id name=".."/> shorthand.
      grep -rl '<id name=' "$x/res" | xargs -r sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g'
      res+=(-S "$x/res")
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)")
    fi
  done
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/r -F target/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"

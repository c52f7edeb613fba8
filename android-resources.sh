#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, generate-sources): puts the classes of the AARs that
# maven-dependency-plugin copied to target/aars (target/test-aars for the tests) on the class path,
# and compiles src/main/res with the AARs' resources by Debian's aapt into target/resources.ap_
# (read by Robolectric) and the libraries' R classes. The app's own R.java is the committed one.
set -euo pipefail
t=target
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/generated-sources/r" "$t/classes" "$t/test-classes" "$t/aar/test" "$t/aar/main"

# $1 = folder of AARs, $2 = where they are unpacked, $3 = where their classes go
unpack() {
  for a in "$1"/*.aar; do
    d=$2/$(basename "$a" .aar)
    unzip -oq "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -oq "$j" -d "$3"; fi
    done
  done
}
unpack "$t/test-aars" "$t/aar/test" "$t/test-classes"
unpack "$t/aars" "$t/aar/main" "$t/classes"

res=() packages=()
for d in "$t"/aar/main/*/; do
  [ -d "$d/res" ] || continue
  # aapt v1 does not read the short form <id name="x"/>.
  find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item name="\1" type="id"/>#g' {} +
  res+=(-S "$d/res")
  packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done

# Debian's framework-res is API 29: the framework attributes of later APIs that the AARs name, with
# their ids of android.R.attr, in a small package of their own.
x=$t/aar/framework-attrs
mkdir -p "$x/res/values"
echo '<manifest package="android"/>' > "$x/AndroidManifest.xml"
cat > "$x/res/values/attrs.xml" <<'XML'
<resources>
    <attr name="lStar" format="float"/>
    <attr name="windowSplashScreenBackground" format="color"/>
    <attr name="windowSplashScreenAnimatedIcon" format="reference"/>
    <attr name="windowSplashScreenAnimationDuration" format="integer"/>
    <attr name="windowSplashScreenIconBackgroundColor" format="color"/>
    <public type="attr" name="lStar" id="0x01010647"/>
    <public type="attr" name="windowSplashScreenBackground" id="0x0101062c"/>
    <public type="attr" name="windowSplashScreenAnimatedIcon" id="0x0101062d"/>
    <public type="attr" name="windowSplashScreenAnimationDuration" id="0x0101062e"/>
    <public type="attr" name="windowSplashScreenIconBackgroundColor" id="0x01010630"/>
</resources>
XML
aapt package -f -x -M "$x/AndroidManifest.xml" -S "$x/res" -F "$x/attrs.apk"

aapt package -f -m --auto-add-overlay --non-constant-id --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -I "$fw" -I "$x/attrs.apk" \
  -J "$t/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$t/resources.ap_"
rm "$t/generated-sources/r/net/beldemex/smartcastclient/R.java"

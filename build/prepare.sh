#!/usr/bin/env bash
# Runs in Maven's generate-sources phase: picks the sources the build compiles, unpacks the AARs
# that copy-dependencies put in target/aar, and runs Debian's aapt over the app's and the AARs'
# resources to make R.java and target/resources.ap_ (the resource package Robolectric reads).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGE=com.ixberel.moju

# 1. each AAR: classes into target/classes (where both compilers and the tests see them), res patched for aapt v1
mkdir -p $T/classes $T/aar-x
res_args=()
libs=()
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar); x=$T/aar-x/$name
  if [ ! -d "$x" ] || [ "$aar" -nt "$x" ]; then
    rm -rf "$x"; mkdir -p "$x"; unzip -q -o "$aar" -d "$x"
    [ -f "$x/classes.jar" ] && unzip -q -o "$x/classes.jar" -d $T/classes
    for j in "$x"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/classes; done
    if [ -d "$x/res" ]; then
      find "$x/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's|<id name="([^"]*)"[[:space:]]*/>|<item type="id" name="\1"/>|g' \
        -e 's|(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"|\1|g' \
        -e 's|<attr[[:space:]]+format="[^"]*"[[:space:]]+(name="android:)|<attr \1|g' {} +
      find "$x/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's|"@id/|"@+id/|g' {} +
    fi
    touch "$x"
  fi
  [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ] && res_args+=(-S "$x/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != $APP_PACKAGE ] && libs+=("$pkg")
done

# 2. aapt: the app's R (inner classes made non-final) and, for each library package, an R whose
#    inner classes extend the app's, so library code finds its ids through the superclass
gen=$T/generated-sources/r
rm -rf $gen && mkdir -p $gen
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" -I $FRAMEWORK -J $gen --custom-package $APP_PACKAGE \
  -F $T/resources.ap_ "${assets[@]}"
r=$gen/${APP_PACKAGE//.//}/R.java
sed -i 's/public static final class/public static class/' "$r"
inner=$(sed -n 's/.*public static class \([a-z_]*\) {.*/\1/p' "$r")
for pkg in $(printf '%s\n' "${libs[@]}" | sort -u); do
  d=$gen/${pkg//.//}; mkdir -p "$d"
  { echo "package $pkg;"; echo "public final class R {"
    for c in $inner; do echo "  public static final class $c extends $APP_PACKAGE.R.$c {}"; done
    echo "}"; } > "$d/R.java"
done

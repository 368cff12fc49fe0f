#!/bin/bash
# Called by Maven at generate-sources with the compile class path as $1.
# Unpacks the AARs copied to target/aars/{main,test}, puts their classes on the class paths, runs aapt v1
# over the app's res and every AAR's res (R with final ids + target/resources.ap_), writes Robolectric's
# test_config.properties and target/cp.txt (class path for hand javac checks).
set -euo pipefail
cd "$(dirname "$0")/.."
ROOT=$PWD
T=$ROOT/target
APP_PKG=com.garderio.jianhebao
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

rm -rf "$T/aar" "$T/merged-assets" "$T/generated-sources/aapt"
mkdir -p "$T/aar" "$T/merged-assets" "$T/generated-sources/aapt" "$T/classes" "$T/test-classes/com/android/tools"

# aapt v1 cannot read what aapt2 accepts in these AARs' res: rewrite the unpacked copy.
fix_res_for_aapt1() {
    local res=$1
    find "$res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
    find "$res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e 's#(<attr) format="[^"]*" (name="android:[^"]*")#\1 \2#g' \
        -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
    { grep -rl '"@id/' "$res" --include=*.xml || true; } | { grep -v '/values' || true; } \
        | xargs -r sed -i 's#"@id/#"@+id/#g'
}

S_ARGS=()
[ -d src/main/res ] && S_ARGS+=(-S "$ROOT/src/main/res")
PKGS=()
[ -d src/main/assets ] && cp -r src/main/assets/. "$T/merged-assets/"
for kind in main test; do
    dest=$T/classes; [ $kind = test ] && dest=$T/test-classes
    for aar in $(ls "$T/aars/$kind"/*.aar 2>/dev/null | sort); do
        dir=$T/aar/$(basename "$aar" .aar)
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d "$dest"
        done
        rm -f "$dest/module-info.class"
        [ -d "$dir/assets" ] && cp -rn "$dir/assets/." "$T/merged-assets/"
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
            fix_res_for_aapt1 "$dir/res"
            S_ARGS+=(-S "$dir/res")
            PKGS+=("$pkg")
        elif [ -s "$dir/R.txt" ]; then
            PKGS+=("$pkg")
        fi
    done
done
echo "${1:-}" | tr ':' '\n' | { grep -v '\.aar$' || true; } | paste -sd: > "$T/cp.txt"

# com.blankj.swipepanel.R is committed in src/main/java
EXTRA=$(printf '%s\n' "${PKGS[@]}" | grep -vx "$APP_PKG\|com.blankj.swipepanel" | sort -u | paste -sd:)

CMD=(aapt package -f -m --auto-add-overlay -M "$ROOT/src/main/AndroidManifest.xml" -I "$FRAMEWORK"
     "${S_ARGS[@]}" -A "$T/merged-assets" --extra-packages "$EXTRA"
     -J "$T/generated-sources/aapt" -F "$T/resources.ap_")
[ -n "${AAPT_VERBOSE:-}" ] && echo "+ ${CMD[*]}"
if ! "${CMD[@]}" > "$T/aapt.log" 2>&1; then
    echo "+ ${CMD[*]}"; cat "$T/aapt.log"; exit 1
fi

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_merged_assets=$T/merged-assets
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
EOF


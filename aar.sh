#!/usr/bin/env bash
# Run by Maven in generate-sources. Unpacks the AARs that maven-dependency-plugin copied to
# target/aar, puts their classes on the class path (test-only ones on the test class path), and
# runs Debian's aapt over the app's and the libraries' resources: R for each package and
# target/resources.ap_, which Robolectric reads through test_config.properties.
set -e
t=target
mkdir -p $t/aar/unpacked $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
res=()
pkgs=()
for aar in $t/aar/test/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$t/aar/unpacked/$name
    unzip -qo "$aar" -d "$dir"
    out=$t/test-classes
    if [ -e "$t/aar/main/$name.aar" ]; then
        out=$t/classes
        [ -d "$dir/res" ] && res+=(-S "$dir/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
    fi
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.elvavel.hadeeth.nawawi
EOF

#!/usr/bin/env bash
# Maven runs this in generate-sources, once the aars are copied to target/aars (the support
# libraries) and target/test-aars (those that Robolectric pulls in). It puts each aar's classes.jar
# on the classpath (target/classes, target/test-classes), and compiles src/main/res with the
# libraries' res, using Debian's aapt against Debian's framework-res.apk, into R.java for the app
# and each library package and into target/resources.ap_, which Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")"
t=$PWD/target
res=()
pkgs=()
unpack() { # unpack AAR_FOLDER CLASSES_FOLDER
    for aar in "$1"/*.aar; do
        d=$t/aar/$(basename "$aar" .aar)
        rm -rf "$d"
        mkdir -p "$d" "$2"
        (cd "$d" && jar xf "$aar")
        (cd "$2" && jar xf "$d/classes.jar")
        if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
            res+=(-S "$d/res")
            pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
        fi
    done
}
unpack "$t/aars" "$t/classes"
unpack "$t/test-aars" "$t/test-classes"
mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    -J "$t/generated-sources/r" -F "$t/resources.ap_"

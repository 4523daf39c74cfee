#!/usr/bin/env bash
# Packages the app's manifest and resources as target/app.apk, each resource at the id R.java gives,
# and unpacks the classes of androidx.test:monitor (an AAR, which Maven leaves off the class path).
# Arguments: the android-all jar to link against, the monitor AAR.
set -eu
cd "$(dirname "$0")"
res=target/res
rm -rf "$res" target/monitor
cp -r src/main/res "$res"
# One public entry a field of R's nested classes keeps R's ids; the agc_* strings are empty values.
awk -v values="$res/values" '
  FNR == 1 { print "<resources>" > (values "/public.xml"); print "<resources>" > (values "/agc.xml") }
  /static final class/ { type = $5 }
  /static int/ {
    split($4, field, /[=;]/)
    printf "<public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, field[1], field[2] > (values "/public.xml")
    if (field[1] ~ /^agc_/) printf "<string name=\"%s\"></string>\n", field[1] > (values "/agc.xml")
  }
  END { print "</resources>" > (values "/public.xml"); print "</resources>" > (values "/agc.xml") }
' src/main/java/com/selsarix/chat/R.java
aapt package -f -M src/main/AndroidManifest.xml -S "$res" -I "$1" -F target/app.apk
mkdir target/monitor
(cd target/monitor && jar xf "$2" classes.jar)

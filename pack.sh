#!/bin/sh
# Packs src/main/res into target/app.apk with R.java's ids, and takes the classes of androidx.test:monitor out of its .aar ($1).
set -e
mkdir -p target/public/values
awk '/final class/ { t = $5 }
  /int .* = 0x7f/ { n = $4; if (t == "style") gsub("_", ".", n); sub(";", "", $6); print "<public type=\"" t "\" name=\"" n "\" id=\"" $6 "\"/>" }
  BEGIN { print "<resources>" } END { print "</resources>" }' src/main/java/com/zalnelia/felicia/R.java > target/public/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/public --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk -F target/app.apk
cd target && jar xf "$1" classes.jar

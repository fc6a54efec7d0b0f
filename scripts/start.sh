#!/usr/bin/env bash
# Starts the whole program: MariaDB (scripts/db.sh), the recharge server stand-in, then the web
# app on http://127.0.0.1:${JETTY_PORT:-8080}/bonusbiz/ until it is stopped with Ctrl-C. The
# default ware picture of src/main/www is copied into the wares upload folder work/www first.
set -euo pipefail
cd "$(dirname "$0")/.."
bash scripts/db.sh
mkdir -p work/www && cp -r src/main/www/. work/www/
mvn -q -B compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
java -cp "target/classes:$(cat target/classpath.txt)" com.cyvolio.recharge.RechargeServer &
RECHARGE=$!
trap 'kill $RECHARGE' EXIT
mvn -B jetty:run -Djetty.port="${JETTY_PORT:-8080}"

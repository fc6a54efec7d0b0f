#!/usr/bin/env bash
# Starts the whole program: MariaDB (scripts/db.sh), then the web app on
# http://127.0.0.1:${JETTY_PORT:-8080}/bonusbiz/ until it is stopped with Ctrl-C.
set -euo pipefail
cd "$(dirname "$0")/.."
bash scripts/db.sh
exec mvn -B jetty:run -Djetty.port="${JETTY_PORT:-8080}"

#!/usr/bin/env bash
# Starts the project's MariaDB and leaves it running: installs mariadb-server from Debian's
# packages when it is missing, keeps its data in .mariadb/ of the project, listens on
# 127.0.0.1 only, on port BONUSBIZ_DB_PORT (13306), and on its first start creates the database
# bonusbiz with its user and loads the schema and the seed.
set -euo pipefail
cd "$(dirname "$0")/.."
PORT=${BONUSBIZ_DB_PORT:-13306}
DIR=$PWD/.mariadb
SOCK=$DIR/mysqld.sock
export PATH=$PATH:/usr/sbin:/sbin

if ! command -v mariadbd >/dev/null; then
  SUDO=; [ "$(id -u)" = 0 ] || SUDO=sudo
  export DEBIAN_FRONTEND=noninteractive
  $SUDO apt-get install -y -q mariadb-server || { $SUDO apt-get update -q && $SUDO apt-get install -y -q mariadb-server; }
fi

client() { mariadb --no-defaults --socket="$SOCK" -u root "$@"; }

if ! mariadb-admin --no-defaults --socket="$SOCK" -u root ping >/dev/null 2>&1; then
  if [ ! -d "$DIR/data/mysql" ]; then
    mkdir -p "$DIR/data"
    mariadb-install-db --no-defaults --datadir="$DIR/data" --user="$(id -un)" \
      --auth-root-authentication-method=normal --skip-test-db >"$DIR/install.log" 2>&1
  fi
  nohup mariadbd --no-defaults --datadir="$DIR/data" --socket="$SOCK" --port="$PORT" \
    --bind-address=127.0.0.1 --pid-file="$DIR/mariadb.pid" --log-error="$DIR/error.log" \
    --character-set-server=utf8mb4 --collation-server=utf8mb4_general_ci --user="$(id -un)" \
    >/dev/null 2>&1 &
  for _ in $(seq 60); do
    mariadb-admin --no-defaults --socket="$SOCK" -u root ping >/dev/null 2>&1 && break
    sleep 1
  done
fi

if [ -z "$(client -N -e "SHOW DATABASES LIKE 'bonusbiz'")" ]; then
  client -e "CREATE DATABASE bonusbiz CHARACTER SET utf8mb4 COLLATE utf8mb4_general_ci;
    CREATE USER IF NOT EXISTS 'bonusbiz'@'%' IDENTIFIED BY 'bonusbiz';
    GRANT ALL ON bonusbiz.* TO 'bonusbiz'@'%';"
  cat src/main/resources/sql/schema.sql stubs/src/main/resources/sql/actawards.sql \
    src/main/resources/sql/seed.sql | client --default-character-set=utf8mb4 bonusbiz
fi
echo "MariaDB is up on 127.0.0.1:$PORT, database bonusbiz"

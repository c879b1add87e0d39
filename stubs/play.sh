#!/bin/sh
# Plays the disc in this host: builds the Xlet and the disc folder, then runs the stand-in player (stubs/drive.c) on it.
# Usage: stubs/play.sh [COMMAND_FILE]   (commands from stdin if absent; see stubs/drive.c)
# Env: NO_BUILD=1 skips mvn; CLASSES_DIR (default target/classes); STATE_DIR (default target/state,
#      persistent storage / cache / tmp roots, shared by runs given the same one); PROFILE=6 = UHD player.
set -e
abs() { case $1 in /*) echo "$1" ;; *) echo "$PWD/$1" ;; esac; } # paths given from outside: relative to the caller
ROOT=$(cd "$(dirname "$0")/.." && pwd)
CMDS=${1:+$(abs "$1")}
CLASSES=$(abs "${CLASSES_DIR:-$ROOT/target/classes}")
STATE=$(abs "${STATE_DIR:-$ROOT/target/state}")
cd "$ROOT"
[ "${NO_BUILD:-0}" = 1 ] || mvn -q -B compile
DISC=$ROOT/target/disc
rm -rf "$DISC"
mkdir -p "$DISC/BDMV/JAR"
cp -R src/main/disc/. "$DISC/"
python3 stubs/gendisc.py src/main/resources/titles.txt "$DISC"
jar cf "$DISC/BDMV/JAR/00000.jar" -C "$CLASSES" .  # classes and resources at package paths
if [ ! -x target/drive ] || [ stubs/drive.c -nt target/drive ]; then
    gcc -O2 -Wall -o target/drive stubs/drive.c -lbluray -lpthread
fi
mkdir -p "$STATE/persistent" "$STATE/cache" "$STATE/tmp"
STATE=$(cd "$STATE" && pwd)
JAVA_HOME=$(dirname "$(dirname "$(readlink -f "$(command -v java)")")")
export JAVA_HOME LIBBLURAY_CP=/usr/share/java/
export LIBBLURAY_PERSISTENT_ROOT="$STATE/persistent" LIBBLURAY_CACHE_ROOT="$STATE/cache"
JAVA_TOOL_OPTIONS="-Djava.io.tmpdir=$STATE/tmp -Xlog:jni+resolve=off" exec target/drive "$DISC" ${CMDS:+"$CMDS"}

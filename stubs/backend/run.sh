#!/bin/sh
# Stand-in back end (not the product's server): builds stubs/backend/*.java with javac and runs
# backend.StandInServer on 127.0.0.1. Usage: stubs/backend/run.sh [port, default 8080] [seed.json]
# Then start the app with -Deltator.api.base=http://127.0.0.1:<port>/ (see unnamed.ApiConfig).
set -e
cd "$(dirname "$0")/../.."
GSON=$(ls "${HOME}"/.m2/repository/com/google/code/gson/gson/*/gson-*.jar | grep -v sources | sort | tail -1)
OUT=${TMPDIR:-/tmp}/stand-in-backend-classes
mkdir -p "$OUT"
javac -d "$OUT" -cp "$GSON" stubs/backend/*.java
exec java -cp "$OUT:$GSON" backend.StandInServer "$@"

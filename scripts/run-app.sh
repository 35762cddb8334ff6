#!/usr/bin/env bash
# README's start command: starts the replacement server (stubs/) on 127.0.0.1, then runs the app
# in its host, Robolectric (src/test/java/com/teldabex/itsmapp/AppRun.java), pointed at it.
set -euo pipefail
cd "$(dirname "$0")/.."
PORT=${PORT:-8080}
mvn -B -ntp -q test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
java -cp "target/classes:$(cat target/classpath.txt)" stubserver.StubServer "$PORT" stubs/seed.json &
SERVER=$!
trap 'kill $SERVER' EXIT
sleep 1
mvn -B -ntp -q surefire:test -Dtest=AppRun -Dapp.server="http://127.0.0.1:$PORT/"

/*
 * Extends PlayerObserver without adding members; the wrapper's addObserver accepts only this type.
 */
package player

import app.player.PlayerObserver

interface PlayerStateListener : PlayerObserver

package com.google.firebase.messaging

/**
 * The owner of a kind 10 app.dispatch.MultiTypeHolder (a frame callback on the calling thread's
 * Choreographer); the holder reads none of its members.
 */
class e_2

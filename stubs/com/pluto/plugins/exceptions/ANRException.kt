// Stand-in for the Pluto exceptions plug-in's ANRException (not served). The stand-in watches for
// no ANR, so nothing raises it here.
package com.pluto.plugins.exceptions

class ANRException : Exception()

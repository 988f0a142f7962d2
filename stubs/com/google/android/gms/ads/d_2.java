/*
 * Stand-in for the ad service's ad request (obfuscated name kept). There is no ad server here.
 */
package com.google.android.gms.ads;

public class d_2 {
}

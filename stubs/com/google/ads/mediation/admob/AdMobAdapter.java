// Stand-in for the AdMob mediation adapter; it only names the network whose extras an AdRequest carries.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}

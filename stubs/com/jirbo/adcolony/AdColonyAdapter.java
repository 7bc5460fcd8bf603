// Stand-in for the AdColony mediation adapter; it only names the network whose extras an AdRequest carries.
package com.jirbo.adcolony;

public final class AdColonyAdapter {
}

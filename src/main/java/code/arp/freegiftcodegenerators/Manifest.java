package code.arp.freegiftcodegenerators;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="code.arp.freegiftcodegenerators.permission.C2D_MESSAGE";
  }
}

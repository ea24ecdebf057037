package aux;

/**
  Version
  <code>
  Version.MAJOR        Major number
  Version.MINOR        Minor number
  </code>
*/
public class Version
{  public static final int MAJOR = 2;
   public static final int MINOR = 0;
}

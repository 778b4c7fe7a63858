/*
 * Groups integer resource ids as public static fields in four letter-suffixed series: large and
 * small, each with and without a trailing zero.
 */
package app.ui.theme;

/**
 * Abstract and declaring no constructor beyond the implicit one, so it cannot be instantiated
 * itself; the fields are non-final, so any code may reassign them at runtime and every later
 * reader sees the new value.
 */
public abstract class ViewResources {

  /**
   * Large series A to Z ascends but is not contiguous: G follows F by two, O follows N by two and
   * W follows V by two, so an id cannot be computed by adding a letter offset to A; look each one
   * up by name.
   */
  public static int resourceIdLargeA = 2131296364;
  public static int resourceIdLargeB = 2131296365;
  public static int resourceIdLargeC = 2131296366;
  public static int resourceIdLargeD = 2131296367;
  public static int resourceIdLargeE = 2131296368;
  public static int resourceIdLargeF = 2131296369;
  public static int resourceIdLargeG = 2131296371;
  public static int resourceIdLargeH = 2131296372;
  public static int resourceIdLargeI = 2131296373;
  public static int resourceIdLargeJ = 2131296374;
  public static int resourceIdLargeK = 2131296375;
  public static int resourceIdLargeL = 2131296376;
  public static int resourceIdLargeM = 2131296377;
  public static int resourceIdLargeN = 2131296378;
  public static int resourceIdLargeO = 2131296380;
  public static int resourceIdLargeP = 2131296381;
  public static int resourceIdLargeQ = 2131296382;
  public static int resourceIdLargeR = 2131296383;
  public static int resourceIdLargeS = 2131296384;
  public static int resourceIdLargeT = 2131296385;
  public static int resourceIdLargeU = 2131296386;
  public static int resourceIdLargeV = 2131296387;
  public static int resourceIdLargeW = 2131296389;
  public static int resourceIdLargeX = 2131296390;
  public static int resourceIdLargeY = 2131296391;
  public static int resourceIdLargeZ = 2131296392;

  /**
   * Small series sits entirely below the large series, ending at Z one under large A; gaps of two
   * appear before I, Q and Y, much as in the large series.
   */
  public static int resourceIdSmallA = 2131296335;
  public static int resourceIdSmallB = 2131296336;
  public static int resourceIdSmallC = 2131296337;
  public static int resourceIdSmallD = 2131296338;
  public static int resourceIdSmallE = 2131296339;
  public static int resourceIdSmallF = 2131296340;
  public static int resourceIdSmallG = 2131296341;
  public static int resourceIdSmallH = 2131296342;
  public static int resourceIdSmallI = 2131296344;
  public static int resourceIdSmallJ = 2131296345;
  public static int resourceIdSmallK = 2131296346;
  public static int resourceIdSmallL = 2131296347;
  public static int resourceIdSmallM = 2131296348;
  public static int resourceIdSmallN = 2131296349;
  public static int resourceIdSmallO = 2131296350;
  public static int resourceIdSmallP = 2131296351;
  public static int resourceIdSmallQ = 2131296353;
  public static int resourceIdSmallR = 2131296354;
  public static int resourceIdSmallS = 2131296355;
  public static int resourceIdSmallT = 2131296356;
  public static int resourceIdSmallU = 2131296357;
  public static int resourceIdSmallV = 2131296358;
  public static int resourceIdSmallW = 2131296359;
  public static int resourceIdSmallX = 2131296360;
  public static int resourceIdSmallY = 2131296362;
  public static int resourceIdSmallZ = 2131296363;

  /**
   * Trailing-zero large series holds only A0 to G0, and its steps are wide and uneven, for example
   * 2131296423 to 2131296434 between B0 and C0.
   */
  public static int resourceIdLargeA0 = 2131296422;
  public static int resourceIdLargeB0 = 2131296423;
  public static int resourceIdLargeC0 = 2131296434;
  public static int resourceIdLargeD0 = 2131296450;
  public static int resourceIdLargeE0 = 2131296491;
  public static int resourceIdLargeF0 = 2131296492;
  public static int resourceIdLargeG0 = 2131296513;

  /**
   * Trailing-zero small series begins at 2131296393, one above large Z, and ends at Z0 one under
   * large A0; it skips a value before E0, M0 and U0.
   */
  public static int resourceIdSmallA0 = 2131296393;
  public static int resourceIdSmallB0 = 2131296394;
  public static int resourceIdSmallC0 = 2131296395;
  public static int resourceIdSmallD0 = 2131296396;
  public static int resourceIdSmallE0 = 2131296398;
  public static int resourceIdSmallF0 = 2131296399;
  public static int resourceIdSmallG0 = 2131296400;
  public static int resourceIdSmallH0 = 2131296401;
  public static int resourceIdSmallI0 = 2131296402;
  public static int resourceIdSmallJ0 = 2131296403;
  public static int resourceIdSmallK0 = 2131296404;
  public static int resourceIdSmallL0 = 2131296405;
  public static int resourceIdSmallM0 = 2131296407;
  public static int resourceIdSmallN0 = 2131296408;
  public static int resourceIdSmallO0 = 2131296409;
  public static int resourceIdSmallP0 = 2131296410;
  public static int resourceIdSmallQ0 = 2131296411;
  public static int resourceIdSmallR0 = 2131296412;
  public static int resourceIdSmallS0 = 2131296413;
  public static int resourceIdSmallT0 = 2131296414;
  public static int resourceIdSmallU0 = 2131296416;
  public static int resourceIdSmallV0 = 2131296417;
  public static int resourceIdSmallW0 = 2131296418;
  public static int resourceIdSmallX0 = 2131296419;
  public static int resourceIdSmallY0 = 2131296420;
  public static int resourceIdSmallZ0 = 2131296421;

}

/*
 * Named int constants, public and not final, and no two of them share a value. They fall into two
 * groups of nearly consecutive numbers, one starting at viewIdLowerA and one starting at
 * viewIdList. The fields are listed alphabetically, not in value order, so neighbours in the
 * source are not neighbours in value.
 */
package app.resources;

public abstract class ViewIds {

    public static int viewIdButton = 2131296294;

    public static int viewIdCard = 2131296540;

    public static int viewIdCheckbox = 2131296535;

    public static int viewIdContainer = 2131296532;

    public static int viewIdDivider = 2131296536;

    public static int viewIdFooter = 2131296289;

    public static int viewIdHeader = 2131296288;

    public static int viewIdIcon = 2131296293;

    public static int viewIdImage = 2131296529;

    public static int viewIdInput = 2131296531;

    public static int viewIdItem = 2131296528;

    public static int viewIdLabel = 2131296530;

    /**
     * viewIdList starts the second group at 2131296527. The values continue one apart through
     * viewIdItem, viewIdImage, viewIdLabel, viewIdInput, viewIdContainer, viewIdProgress,
     * viewIdSwitch, viewIdCheckbox and viewIdDivider, up to 2131296536. viewIdRow, viewIdCard and
     * viewIdPanel then take 2131296539 to 2131296541.
     */
    public static int viewIdList = 2131296527;

    /**
     * viewIdLowerA to viewIdLowerZ run from 2131296262 to 2131296287, one apart. The run continues
     * unbroken through viewIdHeader, viewIdFooter, viewIdToolbar, viewIdTitle, viewIdSubtitle,
     * viewIdIcon and viewIdButton, ending at 2131296294.
     */
    public static int viewIdLowerA = 2131296262;

    public static int viewIdLowerB = 2131296263;

    public static int viewIdLowerC = 2131296264;

    public static int viewIdLowerD = 2131296265;

    public static int viewIdLowerE = 2131296266;

    public static int viewIdLowerF = 2131296267;

    public static int viewIdLowerG = 2131296268;

    public static int viewIdLowerH = 2131296269;

    public static int viewIdLowerI = 2131296270;

    public static int viewIdLowerJ = 2131296271;

    public static int viewIdLowerK = 2131296272;

    public static int viewIdLowerL = 2131296273;

    public static int viewIdLowerM = 2131296274;

    public static int viewIdLowerN = 2131296275;

    public static int viewIdLowerO = 2131296276;

    public static int viewIdLowerP = 2131296277;

    public static int viewIdLowerQ = 2131296278;

    public static int viewIdLowerR = 2131296279;

    public static int viewIdLowerS = 2131296280;

    public static int viewIdLowerT = 2131296281;

    public static int viewIdLowerU = 2131296282;

    public static int viewIdLowerV = 2131296283;

    public static int viewIdLowerW = 2131296284;

    public static int viewIdLowerX = 2131296285;

    public static int viewIdLowerY = 2131296286;

    public static int viewIdLowerZ = 2131296287;

    public static int viewIdPanel = 2131296541;

    public static int viewIdProgress = 2131296533;

    public static int viewIdRow = 2131296539;

    public static int viewIdSubtitle = 2131296292;

    public static int viewIdSwitch = 2131296534;

    public static int viewIdTitle = 2131296291;

    public static int viewIdToolbar = 2131296290;

}

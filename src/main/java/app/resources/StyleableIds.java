/*
 * Public int constants and int arrays, none of them final, so any code can reassign a value or
 * change an array's contents. The single ints form runs that each count up from 0. Each run's size
 * equals the length of one array below, so each value in a run is a valid index into an array of
 * that length.
 */
package app.resources;

public abstract class StyleableIds {

    /**
     * First run, C to G: 0 to 4, five values, as many as themeStyleableB holds.
     */
    public static int styleableC = 0;

    public static int styleableD = 1;

    public static int styleableE = 2;

    public static int styleableF = 3;

    public static int styleableG = 4;

    public static int styleableI = 0;

    public static int styleableJ = 1;

    public static int styleableK = 2;

    public static int styleableL = 3;

    public static int styleableM = 4;

    public static int styleableN = 5;

    public static int styleableO = 6;

    public static int styleableP = 7;

    /**
     * Run R to UpperA: 0 to 9, ten values, as many as styleableQ holds.
     */
    public static int styleableR = 0;

    public static int styleableS = 1;

    public static int styleableT = 2;

    public static int styleableU = 3;

    public static int styleableV = 4;

    public static int styleableW = 5;

    public static int styleableX = 6;

    public static int styleableY = 7;

    public static int styleableZ = 8;

    public static int styleableUpperA = 9;

    /**
     * Run UpperC to UpperE: 0 to 2, three values, as many as styleableUpperB holds.
     */
    public static int styleableUpperC = 0;

    public static int styleableUpperD = 1;

    public static int styleableUpperE = 2;

    /**
     * Run UpperG to UpperR: 0 to 11, twelve values, as many as styleableUpperF holds.
     */
    public static int styleableUpperG = 0;

    public static int styleableUpperH = 1;

    public static int styleableUpperI = 2;

    public static int styleableUpperJ = 3;

    public static int styleableUpperK = 4;

    public static int styleableUpperL = 5;

    public static int styleableUpperM = 6;

    public static int styleableUpperN = 7;

    public static int styleableUpperO = 8;

    public static int styleableUpperP = 9;

    public static int styleableUpperQ = 10;

    public static int styleableUpperR = 11;

    /**
     * Run UpperT to UpperU: 0 to 1, two values, as many as styleableUpperS and themeStyleableA
     * each hold.
     */
    public static int styleableUpperT = 0;

    public static int styleableUpperU = 1;

    public static int[] styleableH = new int[] {
        2130968707,
        2130968708,
        2130968709,
        2130968710,
        2130968711,
        2130968712,
        2130968713,
        2130968714
    };

    public static int[] styleableQ = new int[] {
        16844082,
        16844083,
        16844095,
        16844143,
        16844144,
        2130968705,
        2130968715,
        2130968716,
        2130968717,
        2130968856
    };

    /**
     * Every entry here also appears in an array above: the first two in styleableH and the third
     * in styleableQ.
     */
    public static int[] styleableUpperB = new int[] {
        2130968713,
        2130968714,
        2130968716
    };

    public static int[] styleableUpperF = new int[] {
        16843165,
        16843166,
        16843169,
        16843170,
        16843171,
        16843172,
        16843265,
        16843275,
        16844048,
        16844049,
        16844050,
        16844051
    };

    public static int[] styleableUpperS = new int[] {
        16843173,
        16844052
    };

    public static int[] themeStyleableA = new int[] {
        2130968781,
        2130968792
    };

    /**
     * The last two entries equal themeAttrPrimary and themeAttrSecondary in AttrIds, and the first
     * equals the first entry of styleableUpperS.
     */
    public static int[] themeStyleableB = new int[] {
        16843173,
        16843551,
        16844359,
        2130968617,
        2130968734
    };

}

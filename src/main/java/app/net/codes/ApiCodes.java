/*
 * Named integer codes, each equal to the number in its name. ApiRequestTask receives one of them
 * as a request type and switches on it to choose how a successful reply is reported, so the values
 * act as keys, not amounts to compute with.
 */
package app.net.codes;

/**
 * 接口使用的常量码
 *
 */
public interface ApiCodes {
	    /**
	     * Fields in an interface are implicitly public, static and final, so the modifiers here
	     * are redundant. Because the values are constant expressions, they can serve as case
	     * labels. The compiler copies them into every class that uses them, so changing a value
	     * means recompiling those classes too. ApiRequestTask answers this type by passing the raw
	     * JSON text to onSuccess.
	     */
	    public static final int Code1200 = 1200;
	    public static final int Code1543 = 1543;
	    public static final int Code1133 = 1133;
	    public static final int Code1539 = 1539;
	    public static final int Code1105 = 1105;
	    public static final int Code1144 = 1144;
	    public static final int Code1010 = 1010;
	    public static final int Code1168 = 1168;
	    public static final int Code1545 = 1545;
	    public static final int Code1702 = 1702;
	    public static final int Code1527 = 1527;
	    public static final int Code4001 = 4001;
	    public static final int Code4007 = 4007;
	    public static final int Code1166 = 1166;
	    public static final int Code3051 = 3051;
	    public static final int Code1503 = 1503;
	    public static final int Code1704 = 1704;
	    public static final int Code3001 = 3001;
	    public static final int Code1542 = 1542;
	    public static final int Code1136 = 1136;
	    public static final int Code1540 = 1540;
	    public static final int Code1110 = 1110;
	    public static final int Code1515 = 1515;
	    public static final int Code3011 = 3011;
	    public static final int Code3002 = 3002;
	    public static final int Code3012 = 3012;
	    public static final int Code1516 = 1516;
	    public static final int Code3020 = 3020;
	    public static final int Code1524 = 1524;
	    public static final int Code1531 = 1531;
	    public static final int Code4003 = 4003;
	    public static final int Code1003 = 1003;
	    public static final int Code1149 = 1149;
	    public static final int Code3055 = 3055;
	    public static final int Code1169 = 1169;
	    public static final int Code1538 = 1538;
	    public static final int Code3003 = 3003;
	    public static final int Code3007 = 3007;
	    public static final int Code1537 = 1537;
	    public static final int Code1167 = 1167;
	    public static final int Code1535 = 1535;
	    public static final int Code1132 = 1132;
	    public static final int Code1519 = 1519;
	    public static final int Code1106 = 1106;
	    public static final int Code1532 = 1532;
	    public static final int Code3008 = 3008;
	    public static final int Code1511 = 1511;
	    public static final int Code1138 = 1138;
	    public static final int Code1510 = 1510;
	    public static final int Code3014 = 3014;
	    public static final int Code1161 = 1161;
	    public static final int Code4998 = 4998;
	    public static final int Code1162 = 1162;
	    public static final int Code5000 = 5000;
	    public static final int Code1533 = 1533;
	    public static final int Code1107 = 1107;
	    public static final int Code3019 = 3019;
	    public static final int Code5005 = 5005;
	    public static final int Code1520 = 1520;
	    public static final int Code1165 = 1165;
	    public static final int Code1006 = 1006;
	    public static final int Code1525 = 1525;
	    public static final int Code1501 = 1501;
	    public static final int Code3050 = 3050;
	    public static final int Code5004 = 5004;
	    public static final int Code1140 = 1140;
	    public static final int Code1523 = 1523;
	    public static final int Code1135 = 1135;
	    public static final int Code1508 = 1508;
	    public static final int Code1103 = 1103;
	    public static final int Code1163 = 1163;
	    /**
	     * ApiRequestTask answers this type with an onSuccess call that carries no data.
	     */
	    public static final int Code1201 = 1201;
	    public static final int Code1534 = 1534;
	    public static final int Code3010 = 3010;
	    public static final int Code3015 = 3015;
	    public static final int Code1504 = 1504;
	    public static final int Code1549 = 1549;
	    public static final int Code1102 = 1102;
	    public static final int Code5001 = 5001;
	    public static final int Code1164 = 1164;
	    public static final int Code1108 = 1108;
	    public static final int Code3009 = 3009;
	    public static final int Code1151 = 1151;
	    public static final int Code1150 = 1150;
	    public static final int Code1530 = 1530;
	    public static final int Code1002 = 1002;
	    public static final int Code3004 = 3004;
	    public static final int Code1160 = 1160;
	    public static final int Code1170 = 1170;
	    public static final int Code1009 = 1009;
	    public static final int Code4005 = 4005;
	    public static final int Code1544 = 1544;
	    public static final int Code1004 = 1004;
	    public static final int Code1131 = 1131;
	    public static final int Code1146 = 1146;
	    public static final int Code1139 = 1139;
	    public static final int Code1514 = 1514;
	    public static final int Code2000 = 2000;
	    public static final int Code5002 = 5002;
	    public static final int Code1024 = 1024;
	    public static final int Code3053 = 3053;
	    public static final int Code1522 = 1522;
	    public static final int Code1513 = 1513;
	    public static final int Code1148 = 1148;
	    public static final int Code1506 = 1506;
	    public static final int Code1546 = 1546;
	    public static final int Code1548 = 1548;
	    public static final int Code3016 = 3016;
	    public static final int Code1502 = 1502;
	    public static final int Code1109 = 1109;
	    public static final int Code1517 = 1517;
	    public static final int Code1001 = 1001;
	    public static final int Code4008 = 4008;
	    public static final int Code3017 = 3017;
	    public static final int Code1701 = 1701;
	    public static final int Code1512 = 1512;
	    public static final int Code1142 = 1142;
	    /**
	     * The only value beyond four digits; nothing here limits the range, so any int fits.
	     */
	    public static final int Code100000 = 100000;
	    public static final int Code1526 = 1526;
	    public static final int Code1547 = 1547;
	    public static final int Code1703 = 1703;
	    public static final int Code1700 = 1700;
	    public static final int Code3057 = 3057;
	    public static final int Code3005 = 3005;
	    public static final int Code3056 = 3056;
	    public static final int Code3006 = 3006;
	    public static final int Code1104 = 1104;
	    public static final int Code1529 = 1529;
	    public static final int Code4006 = 4006;
	    public static final int Code3000 = 3000;
	    public static final int Code1705 = 1705;
	    public static final int Code1141 = 1141;
	    public static final int Code1300 = 1300;
	    public static final int Code1134 = 1134;
	    public static final int Code5003 = 5003;
	    public static final int Code1528 = 1528;
	    public static final int Code1509 = 1509;
	    public static final int Code4002 = 4002;
	    public static final int Code1005 = 1005;
	    public static final int Code4000 = 4000;
	    public static final int Code1518 = 1518;
	    public static final int Code1521 = 1521;
	    public static final int Code1137 = 1137;
	    public static final int Code3013 = 3013;
	    public static final int Code1500 = 1500;
	    public static final int Code1143 = 1143;
	    public static final int Code1541 = 1541;
	    public static final int Code3018 = 3018;
	    public static final int Code1507 = 1507;
	    public static final int Code4004 = 4004;
	    public static final int Code1008 = 1008;
	    public static final int Code1505 = 1505;
	    public static final int Code3054 = 3054;
	    public static final int Code1800 = 1800;
	    public static final int Code4999 = 4999;
	    public static final int Code3052 = 3052;
	    public static final int Code1145 = 1145;
	    public static final int Code1147 = 1147;
	    public static final int Code1536 = 1536;
	    /**
	     * The names are not sorted, so check a new code against every existing value. Two
	     * constants with the same value compile fine, but using both as case labels in one switch
	     * is a compile error.
	     */
	    public static final int Code1101 = 1101;
	    
}

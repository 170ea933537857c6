/*
 * Holds int view-id constants and no behaviour: no methods, no mutable state, and no call order to
 * respect. The first block binds short letter-and-digit names to fixed literal values, and its
 * names run in character order: digits, then uppercase, then lowercase, so A, A0 to A9, AA, Aa to
 * Az, then B. The second block gives readable names, each set to the value of the R.id field of
 * the same name, so code can pass either name wherever a view id is expected.
 */
package app.di;

/** Resource id constants. */
public final class ResourceIds {

    /**
     * Each literal field in this block is a compile-time constant, so javac copies its value into
     * every class that reads it. After changing a value here, recompile the callers, or they keep
     * the old number. All literal values in the block fit in an int and fall between 2131361807
     * (field a) and 2131364601 (field LA).
     */
    public static final int A = 2131361889;

    public static final int A0 = 2131361980;

    public static final int A1 = 2131362042;

    public static final int A2 = 2131362107;

    public static final int A3 = 2131362163;

    public static final int A4 = 2131362242;

    public static final int A5 = 2131362311;

    public static final int A6 = 2131362382;

    public static final int A7 = 2131362472;

    public static final int A8 = 2131362593;

    public static final int A9 = 2131362687;

    public static final int AA = 2131364574;

    public static final int Aa = 2131362768;

    public static final int Ab = 2131362833;

    public static final int Ac = 2131362888;

    public static final int Ad = 2131362942;

    public static final int Ae = 2131363008;

    public static final int Af = 2131363084;

    public static final int Ag = 2131363147;

    public static final int Ah = 2131363201;

    public static final int Ai = 2131363283;

    public static final int Aj = 2131363344;

    public static final int Ak = 2131363401;

    public static final int Al = 2131363513;

    public static final int Am = 2131363575;

    public static final int An = 2131363650;

    public static final int Ao = 2131363715;

    public static final int Ap = 2131363774;

    public static final int Aq = 2131363827;

    public static final int Ar = 2131363899;

    public static final int As = 2131363954;

    public static final int At = 2131364059;

    public static final int Au = 2131364120;

    public static final int Av = 2131364203;

    public static final int Aw = 2131364272;

    public static final int Ax = 2131364362;

    public static final int Ay = 2131364441;

    public static final int Az = 2131364498;

    public static final int B = 2131361890;

    public static final int B0 = 2131361981;

    public static final int B1 = 2131362043;

    public static final int B2 = 2131362108;

    public static final int B3 = 2131362164;

    public static final int B4 = 2131362243;

    public static final int B5 = 2131362312;

    public static final int B6 = 2131362383;

    public static final int B7 = 2131362473;

    public static final int B8 = 2131362598;

    public static final int B9 = 2131362688;

    public static final int BA = 2131364575;

    public static final int Ba = 2131362769;

    public static final int Bb = 2131362834;

    public static final int Bc = 2131362889;

    public static final int Bd = 2131362944;

    public static final int Be = 2131363009;

    public static final int Bf = 2131363085;

    public static final int Bg = 2131363150;

    public static final int Bh = 2131363202;

    public static final int Bi = 2131363284;

    public static final int Bj = 2131363345;

    public static final int Bk = 2131363402;

    public static final int Bl = 2131363515;

    public static final int Bm = 2131363576;

    public static final int Bn = 2131363651;

    public static final int Bo = 2131363716;

    public static final int Bp = 2131363775;

    public static final int Bq = 2131363828;

    public static final int Br = 2131363900;

    public static final int Bs = 2131363955;

    public static final int Bt = 2131364060;

    public static final int Bu = 2131364122;

    public static final int Bv = 2131364204;

    public static final int Bw = 2131364273;

    public static final int Bx = 2131364364;

    public static final int By = 2131364442;

    public static final int Bz = 2131364504;

    public static final int C = 2131361891;

    public static final int C0 = 2131361982;

    public static final int C1 = 2131362044;

    public static final int C2 = 2131362109;

    public static final int C3 = 2131362165;

    public static final int C4 = 2131362244;

    public static final int C5 = 2131362313;

    public static final int C6 = 2131362384;

    public static final int C7 = 2131362474;

    public static final int C8 = 2131362599;

    public static final int C9 = 2131362689;

    public static final int CA = 2131364576;

    public static final int Ca = 2131362770;

    public static final int Cb = 2131362835;

    public static final int Cc = 2131362890;

    public static final int Cd = 2131362945;

    public static final int Ce = 2131363010;

    public static final int Cf = 2131363086;

    public static final int Cg = 2131363151;

    public static final int Ch = 2131363203;

    public static final int Ci = 2131363285;

    public static final int Cj = 2131363346;

    public static final int Ck = 2131363403;

    public static final int Cl = 2131363516;

    public static final int Cm = 2131363582;

    public static final int Cn = 2131363652;

    public static final int Co = 2131363717;

    public static final int Cp = 2131363776;

    public static final int Cq = 2131363829;

    public static final int Cr = 2131363901;

    public static final int Cs = 2131363956;

    public static final int Ct = 2131364061;

    public static final int Cu = 2131364124;

    public static final int Cv = 2131364205;

    public static final int Cw = 2131364274;

    public static final int Cx = 2131364365;

    public static final int Cy = 2131364443;

    public static final int Cz = 2131364506;

    public static final int D = 2131361897;

    public static final int D0 = 2131361983;

    public static final int D1 = 2131362045;

    public static final int D2 = 2131362110;

    public static final int D3 = 2131362166;

    public static final int D4 = 2131362245;

    public static final int D5 = 2131362314;

    public static final int D6 = 2131362385;

    public static final int D7 = 2131362475;

    public static final int D8 = 2131362600;

    public static final int D9 = 2131362690;

    public static final int DA = 2131364577;

    public static final int Da = 2131362771;

    public static final int Db = 2131362836;

    public static final int Dc = 2131362891;

    public static final int Dd = 2131362946;

    public static final int De = 2131363011;

    public static final int Df = 2131363087;

    public static final int Dg = 2131363152;

    public static final int Dh = 2131363204;

    public static final int Di = 2131363286;

    public static final int Dj = 2131363347;

    public static final int Dk = 2131363404;

    public static final int Dl = 2131363517;

    public static final int Dm = 2131363594;

    public static final int Dn = 2131363653;

    public static final int Do = 2131363718;

    public static final int Dp = 2131363777;

    public static final int Dq = 2131363830;

    public static final int Dr = 2131363902;

    public static final int Ds = 2131363957;

    public static final int Dt = 2131364062;

    public static final int Du = 2131364125;

    public static final int Dv = 2131364206;

    public static final int Dw = 2131364277;

    public static final int Dx = 2131364366;

    public static final int Dy = 2131364444;

    public static final int Dz = 2131364508;

    public static final int E = 2131361898;

    public static final int E0 = 2131361984;

    public static final int E1 = 2131362046;

    public static final int E2 = 2131362111;

    public static final int E3 = 2131362167;

    public static final int E4 = 2131362246;

    public static final int E5 = 2131362315;

    public static final int E6 = 2131362387;

    public static final int E7 = 2131362476;

    public static final int E8 = 2131362601;

    public static final int E9 = 2131362691;

    public static final int EA = 2131364578;

    public static final int Ea = 2131362773;

    public static final int Eb = 2131362837;

    public static final int Ec = 2131362892;

    public static final int Ed = 2131362947;

    public static final int Ee = 2131363012;

    public static final int Ef = 2131363088;

    public static final int Eg = 2131363153;

    public static final int Eh = 2131363205;

    public static final int Ei = 2131363287;

    public static final int Ej = 2131363348;

    public static final int Ek = 2131363405;

    public static final int El = 2131363518;

    public static final int Em = 2131363595;

    public static final int En = 2131363654;

    public static final int Eo = 2131363719;

    public static final int Ep = 2131363778;

    public static final int Eq = 2131363832;

    public static final int Er = 2131363903;

    public static final int Es = 2131363958;

    public static final int Et = 2131364063;

    public static final int Eu = 2131364126;

    public static final int Ev = 2131364208;

    public static final int Ew = 2131364278;

    public static final int Ex = 2131364367;

    public static final int Ey = 2131364445;

    public static final int Ez = 2131364509;

    public static final int F = 2131361900;

    public static final int F0 = 2131361985;

    public static final int F1 = 2131362047;

    public static final int F2 = 2131362112;

    public static final int F3 = 2131362169;

    public static final int F4 = 2131362247;

    public static final int F5 = 2131362316;

    public static final int F6 = 2131362388;

    public static final int F7 = 2131362477;

    public static final int F8 = 2131362602;

    public static final int F9 = 2131362692;

    public static final int FA = 2131364579;

    public static final int Fa = 2131362774;

    public static final int Fb = 2131362838;

    public static final int Fc = 2131362893;

    public static final int Fd = 2131362949;

    public static final int Fe = 2131363013;

    public static final int Ff = 2131363089;

    public static final int Fg = 2131363154;

    public static final int Fh = 2131363206;

    public static final int Fi = 2131363288;

    public static final int Fj = 2131363349;

    public static final int Fk = 2131363407;

    public static final int Fl = 2131363519;

    public static final int Fm = 2131363596;

    public static final int Fn = 2131363659;

    public static final int Fo = 2131363720;

    public static final int Fp = 2131363779;

    public static final int Fq = 2131363833;

    public static final int Fr = 2131363904;

    public static final int Fs = 2131363962;

    public static final int Ft = 2131364064;

    public static final int Fu = 2131364127;

    public static final int Fv = 2131364209;

    public static final int Fw = 2131364280;

    public static final int Fx = 2131364368;

    public static final int Fy = 2131364446;

    public static final int Fz = 2131364510;

    public static final int G = 2131361901;

    public static final int G0 = 2131361987;

    public static final int G1 = 2131362048;

    public static final int G2 = 2131362113;

    public static final int G3 = 2131362170;

    public static final int G4 = 2131362248;

    public static final int G5 = 2131362317;

    public static final int G6 = 2131362389;

    public static final int G7 = 2131362478;

    public static final int G8 = 2131362603;

    public static final int G9 = 2131362693;

    public static final int GA = 2131364580;

    public static final int Ga = 2131362775;

    public static final int Gb = 2131362839;

    public static final int Gc = 2131362894;

    public static final int Gd = 2131362950;

    public static final int Ge = 2131363014;

    public static final int Gf = 2131363090;

    public static final int Gg = 2131363155;

    public static final int Gh = 2131363207;

    public static final int Gi = 2131363289;

    public static final int Gj = 2131363350;

    public static final int Gk = 2131363408;

    public static final int Gl = 2131363520;

    public static final int Gm = 2131363597;

    public static final int Gn = 2131363660;

    public static final int Go = 2131363721;

    public static final int Gp = 2131363780;

    public static final int Gq = 2131363836;

    public static final int Gr = 2131363905;

    public static final int Gs = 2131363970;

    public static final int Gt = 2131364065;

    public static final int Gu = 2131364129;

    public static final int Gv = 2131364210;

    public static final int Gw = 2131364281;

    public static final int Gx = 2131364369;

    public static final int Gy = 2131364447;

    public static final int Gz = 2131364511;

    public static final int H = 2131361903;

    public static final int H0 = 2131361988;

    public static final int H1 = 2131362050;

    public static final int H2 = 2131362114;

    public static final int H3 = 2131362171;

    public static final int H4 = 2131362249;

    public static final int H5 = 2131362318;

    public static final int H6 = 2131362390;

    public static final int H7 = 2131362479;

    public static final int H8 = 2131362604;

    public static final int H9 = 2131362694;

    public static final int HA = 2131364581;

    public static final int Ha = 2131362776;

    public static final int Hb = 2131362840;

    public static final int Hc = 2131362895;

    public static final int Hd = 2131362951;

    public static final int He = 2131363015;

    public static final int Hf = 2131363091;

    public static final int Hg = 2131363156;

    public static final int Hh = 2131363208;

    public static final int Hi = 2131363290;

    public static final int Hj = 2131363351;

    public static final int Hk = 2131363409;

    public static final int Hl = 2131363521;

    public static final int Hm = 2131363598;

    public static final int Hn = 2131363661;

    public static final int Ho = 2131363722;

    public static final int Hp = 2131363781;

    public static final int Hq = 2131363837;

    public static final int Hr = 2131363906;

    public static final int Hs = 2131363971;

    public static final int Ht = 2131364066;

    public static final int Hu = 2131364133;

    public static final int Hv = 2131364211;

    public static final int Hw = 2131364282;

    public static final int Hx = 2131364370;

    public static final int Hy = 2131364448;

    public static final int Hz = 2131364512;

    public static final int I = 2131361904;

    public static final int I0 = 2131361989;

    public static final int I1 = 2131362051;

    public static final int I2 = 2131362115;

    public static final int I3 = 2131362174;

    public static final int I4 = 2131362250;

    public static final int I5 = 2131362319;

    public static final int I6 = 2131362391;

    public static final int I7 = 2131362480;

    public static final int I8 = 2131362605;

    public static final int I9 = 2131362695;

    public static final int IA = 2131364582;

    public static final int Ia = 2131362777;

    public static final int Ib = 2131362841;

    public static final int Ic = 2131362896;

    public static final int Id = 2131362952;

    public static final int Ie = 2131363016;

    public static final int If = 2131363093;

    public static final int Ig = 2131363157;

    public static final int Ih = 2131363209;

    public static final int Ii = 2131363291;

    public static final int Ij = 2131363352;

    public static final int Ik = 2131363410;

    public static final int Il = 2131363522;

    public static final int Im = 2131363599;

    public static final int In = 2131363662;

    public static final int Io = 2131363723;

    public static final int Ip = 2131363782;

    public static final int Iq = 2131363839;

    public static final int Ir = 2131363907;

    public static final int Is = 2131363978;

    public static final int It = 2131364067;

    public static final int Iu = 2131364140;

    public static final int Iv = 2131364212;

    public static final int Iw = 2131364283;

    public static final int Ix = 2131364371;

    public static final int Iy = 2131364449;

    public static final int Iz = 2131364513;

    public static final int J = 2131361905;

    public static final int J0 = 2131361990;

    public static final int J1 = 2131362052;

    public static final int J2 = 2131362116;

    public static final int J3 = 2131362177;

    public static final int J4 = 2131362251;

    public static final int J5 = 2131362320;

    public static final int J6 = 2131362392;

    public static final int J7 = 2131362486;

    public static final int J8 = 2131362606;

    public static final int J9 = 2131362696;

    public static final int JA = 2131364583;

    public static final int Ja = 2131362778;

    public static final int Jb = 2131362842;

    public static final int Jc = 2131362897;

    public static final int Jd = 2131362953;

    public static final int Je = 2131363017;

    public static final int Jf = 2131363094;

    public static final int Jg = 2131363158;

    public static final int Jh = 2131363210;

    public static final int Ji = 2131363292;

    public static final int Jj = 2131363354;

    public static final int Jk = 2131363411;

    public static final int Jl = 2131363523;

    public static final int Jm = 2131363600;

    public static final int Jn = 2131363663;

    public static final int Jo = 2131363724;

    public static final int Jp = 2131363783;

    public static final int Jq = 2131363840;

    public static final int Jr = 2131363908;

    public static final int Js = 2131363984;

    public static final int Jt = 2131364068;

    public static final int Ju = 2131364141;

    public static final int Jv = 2131364213;

    public static final int Jw = 2131364284;

    public static final int Jx = 2131364372;

    public static final int Jy = 2131364450;

    public static final int Jz = 2131364514;

    public static final int K = 2131361909;

    public static final int K0 = 2131361997;

    public static final int K1 = 2131362053;

    public static final int K2 = 2131362117;

    public static final int K3 = 2131362187;

    public static final int K4 = 2131362252;

    public static final int K5 = 2131362321;

    public static final int K6 = 2131362393;

    public static final int K7 = 2131362487;

    public static final int K8 = 2131362607;

    public static final int K9 = 2131362697;

    public static final int KA = 2131364600;

    public static final int Ka = 2131362779;

    public static final int Kb = 2131362843;

    public static final int Kc = 2131362898;

    public static final int Kd = 2131362954;

    public static final int Ke = 2131363018;

    public static final int Kf = 2131363095;

    public static final int Kg = 2131363159;

    public static final int Kh = 2131363211;

    public static final int Ki = 2131363293;

    public static final int Kj = 2131363355;

    public static final int Kk = 2131363412;

    public static final int Kl = 2131363524;

    public static final int Km = 2131363601;

    public static final int Kn = 2131363664;

    public static final int Ko = 2131363725;

    public static final int Kp = 2131363784;

    public static final int Kq = 2131363841;

    public static final int Kr = 2131363909;

    public static final int Ks = 2131363985;

    public static final int Kt = 2131364069;

    public static final int Ku = 2131364142;

    public static final int Kv = 2131364214;

    public static final int Kw = 2131364285;

    public static final int Kx = 2131364373;

    public static final int Ky = 2131364451;

    public static final int Kz = 2131364515;

    public static final int L = 2131361910;

    public static final int L0 = 2131361998;

    public static final int L1 = 2131362054;

    public static final int L2 = 2131362118;

    public static final int L3 = 2131362188;

    public static final int L4 = 2131362253;

    public static final int L5 = 2131362322;

    public static final int L6 = 2131362394;

    public static final int L7 = 2131362488;

    public static final int L8 = 2131362608;

    public static final int L9 = 2131362698;

    public static final int LA = 2131364601;

    public static final int La = 2131362780;

    public static final int Lb = 2131362844;

    public static final int Lc = 2131362899;

    public static final int Ld = 2131362955;

    public static final int Le = 2131363019;

    public static final int Lf = 2131363097;

    public static final int Lg = 2131363160;

    public static final int Lh = 2131363212;

    public static final int Li = 2131363294;

    public static final int Lj = 2131363356;

    public static final int Lk = 2131363413;

    public static final int Ll = 2131363525;

    public static final int Lm = 2131363602;

    public static final int Ln = 2131363665;

    public static final int Lo = 2131363726;

    public static final int Lp = 2131363785;

    public static final int Lq = 2131363842;

    public static final int Lr = 2131363910;

    public static final int Ls = 2131363986;

    public static final int Lt = 2131364070;

    public static final int Lu = 2131364143;

    public static final int Lv = 2131364215;

    public static final int Lw = 2131364286;

    public static final int Lx = 2131364375;

    public static final int Ly = 2131364452;

    public static final int Lz = 2131364516;

    public static final int M = 2131361911;

    public static final int M0 = 2131361999;

    public static final int M1 = 2131362056;

    public static final int M2 = 2131362119;

    public static final int M3 = 2131362189;

    public static final int M4 = 2131362254;

    public static final int M5 = 2131362323;

    public static final int M6 = 2131362399;

    public static final int M7 = 2131362489;

    public static final int M8 = 2131362610;

    public static final int M9 = 2131362702;

    public static final int Ma = 2131362781;

    public static final int Mb = 2131362845;

    public static final int Mc = 2131362901;

    public static final int Md = 2131362956;

    public static final int Me = 2131363020;

    public static final int Mf = 2131363099;

    public static final int Mg = 2131363161;

    public static final int Mh = 2131363213;

    public static final int Mi = 2131363295;

    public static final int Mj = 2131363357;

    public static final int Mk = 2131363415;

    public static final int Ml = 2131363526;

    public static final int Mm = 2131363603;

    public static final int Mn = 2131363666;

    public static final int Mo = 2131363727;

    public static final int Mp = 2131363786;

    public static final int Mq = 2131363853;

    public static final int Mr = 2131363911;

    public static final int Ms = 2131363989;

    public static final int Mt = 2131364071;

    public static final int Mu = 2131364145;

    public static final int Mv = 2131364216;

    public static final int Mw = 2131364288;

    public static final int Mx = 2131364376;

    public static final int My = 2131364453;

    public static final int Mz = 2131364517;

    public static final int N = 2131361913;

    public static final int N0 = 2131362000;

    public static final int N1 = 2131362057;

    public static final int N2 = 2131362120;

    public static final int N3 = 2131362190;

    public static final int N4 = 2131362255;

    public static final int N5 = 2131362324;

    public static final int N6 = 2131362401;

    public static final int N7 = 2131362490;

    public static final int N8 = 2131362612;

    public static final int N9 = 2131362704;

    public static final int Na = 2131362784;

    public static final int Nb = 2131362847;

    public static final int Nc = 2131362902;

    public static final int Nd = 2131362957;

    public static final int Ne = 2131363021;

    public static final int Nf = 2131363100;

    public static final int Ng = 2131363162;

    public static final int Nh = 2131363214;

    public static final int Ni = 2131363296;

    public static final int Nj = 2131363358;

    public static final int Nk = 2131363416;

    public static final int Nl = 2131363527;

    public static final int Nm = 2131363604;

    public static final int Nn = 2131363667;

    public static final int No = 2131363728;

    public static final int Np = 2131363787;

    public static final int Nq = 2131363855;

    public static final int Nr = 2131363912;

    public static final int Ns = 2131363990;

    public static final int Nt = 2131364072;

    public static final int Nu = 2131364146;

    public static final int Nv = 2131364217;

    public static final int Nw = 2131364302;

    public static final int Nx = 2131364377;

    public static final int Ny = 2131364454;

    public static final int Nz = 2131364518;

    public static final int O = 2131361914;

    public static final int O0 = 2131362001;

    public static final int O1 = 2131362058;

    public static final int O2 = 2131362121;

    public static final int O3 = 2131362191;

    public static final int O4 = 2131362256;

    public static final int O5 = 2131362325;

    public static final int O6 = 2131362406;

    public static final int O7 = 2131362491;

    public static final int O8 = 2131362613;

    public static final int O9 = 2131362705;

    public static final int Oa = 2131362789;

    public static final int Ob = 2131362848;

    public static final int Oc = 2131362903;

    public static final int Od = 2131362958;

    public static final int Oe = 2131363022;

    public static final int Of = 2131363101;

    public static final int Og = 2131363163;

    public static final int Oh = 2131363215;

    public static final int Oi = 2131363297;

    public static final int Oj = 2131363359;

    public static final int Ok = 2131363417;

    public static final int Ol = 2131363528;

    public static final int Om = 2131363605;

    public static final int On = 2131363669;

    public static final int Oo = 2131363729;

    public static final int Op = 2131363788;

    public static final int Oq = 2131363856;

    public static final int Or = 2131363913;

    public static final int Os = 2131363991;

    public static final int Ot = 2131364073;

    public static final int Ou = 2131364147;

    public static final int Ov = 2131364218;

    public static final int Ow = 2131364303;

    public static final int Ox = 2131364378;

    public static final int Oy = 2131364455;

    public static final int Oz = 2131364519;

    public static final int P = 2131361916;

    public static final int P0 = 2131362002;

    public static final int P1 = 2131362059;

    public static final int P2 = 2131362122;

    public static final int P3 = 2131362192;

    public static final int P4 = 2131362257;

    public static final int P5 = 2131362326;

    public static final int P6 = 2131362407;

    public static final int P7 = 2131362492;

    public static final int P8 = 2131362622;

    public static final int P9 = 2131362706;

    public static final int Pa = 2131362790;

    public static final int Pb = 2131362849;

    public static final int Pc = 2131362904;

    public static final int Pd = 2131362960;

    public static final int Pe = 2131363023;

    public static final int Pf = 2131363102;

    public static final int Pg = 2131363164;

    public static final int Ph = 2131363216;

    public static final int Pi = 2131363298;

    public static final int Pj = 2131363360;

    public static final int Pk = 2131363418;

    public static final int Pl = 2131363530;

    public static final int Pm = 2131363606;

    public static final int Pn = 2131363670;

    public static final int Po = 2131363730;

    public static final int Pp = 2131363789;

    public static final int Pq = 2131363857;

    public static final int Pr = 2131363914;

    public static final int Ps = 2131363992;

    public static final int Pt = 2131364074;

    public static final int Pu = 2131364148;

    public static final int Pv = 2131364219;

    public static final int Pw = 2131364304;

    public static final int Px = 2131364380;

    public static final int Py = 2131364456;

    public static final int Pz = 2131364520;

    public static final int Q = 2131361917;

    public static final int Q0 = 2131362003;

    public static final int Q1 = 2131362061;

    public static final int Q2 = 2131362123;

    public static final int Q3 = 2131362193;

    public static final int Q4 = 2131362258;

    public static final int Q5 = 2131362327;

    public static final int Q6 = 2131362409;

    public static final int Q7 = 2131362493;

    public static final int Q8 = 2131362633;

    public static final int Q9 = 2131362708;

    public static final int Qa = 2131362791;

    public static final int Qb = 2131362850;

    public static final int Qc = 2131362905;

    public static final int Qd = 2131362961;

    public static final int Qe = 2131363024;

    public static final int Qf = 2131363103;

    public static final int Qg = 2131363165;

    public static final int Qh = 2131363217;

    public static final int Qi = 2131363299;

    public static final int Qj = 2131363361;

    public static final int Qk = 2131363419;

    public static final int Ql = 2131363531;

    public static final int Qm = 2131363607;

    public static final int Qn = 2131363673;

    public static final int Qo = 2131363731;

    public static final int Qp = 2131363790;

    public static final int Qq = 2131363858;

    public static final int Qr = 2131363915;

    public static final int Qs = 2131363993;

    public static final int Qt = 2131364076;

    public static final int Qu = 2131364149;

    public static final int Qv = 2131364220;

    public static final int Qw = 2131364305;

    public static final int Qx = 2131364382;

    public static final int Qy = 2131364459;

    public static final int Qz = 2131364533;

    public static final int R = 2131361918;

    public static final int R0 = 2131362004;

    public static final int R1 = 2131362062;

    public static final int R2 = 2131362124;

    public static final int R3 = 2131362196;

    public static final int R4 = 2131362259;

    public static final int R5 = 2131362328;

    public static final int R6 = 2131362410;

    public static final int R7 = 2131362494;

    public static final int R8 = 2131362634;

    public static final int R9 = 2131362709;

    public static final int Ra = 2131362792;

    public static final int Rb = 2131362851;

    public static final int Rc = 2131362906;

    public static final int Rd = 2131362962;

    public static final int Re = 2131363025;

    public static final int Rf = 2131363104;

    public static final int Rg = 2131363166;

    public static final int Rh = 2131363218;

    public static final int Ri = 2131363300;

    public static final int Rj = 2131363364;

    public static final int Rk = 2131363420;

    public static final int Rl = 2131363532;

    public static final int Rm = 2131363608;

    public static final int Rn = 2131363674;

    public static final int Ro = 2131363732;

    public static final int Rp = 2131363791;

    public static final int Rq = 2131363859;

    public static final int Rr = 2131363916;

    public static final int Rs = 2131364018;

    public static final int Rt = 2131364077;

    public static final int Ru = 2131364150;

    public static final int Rv = 2131364221;

    public static final int Rw = 2131364306;

    public static final int Rx = 2131364383;

    public static final int Ry = 2131364460;

    public static final int Rz = 2131364534;

    public static final int S = 2131361919;

    public static final int S0 = 2131362006;

    public static final int S1 = 2131362063;

    public static final int S2 = 2131362125;

    public static final int S3 = 2131362197;

    public static final int S4 = 2131362260;

    public static final int S5 = 2131362329;

    public static final int S6 = 2131362418;

    public static final int S7 = 2131362495;

    public static final int S8 = 2131362635;

    public static final int S9 = 2131362713;

    public static final int Sa = 2131362793;

    public static final int Sb = 2131362852;

    public static final int Sc = 2131362907;

    public static final int Sd = 2131362963;

    public static final int Se = 2131363026;

    public static final int Sf = 2131363105;

    public static final int Sg = 2131363167;

    public static final int Sh = 2131363219;

    public static final int Si = 2131363301;

    public static final int Sj = 2131363365;

    public static final int Sk = 2131363421;

    public static final int Sl = 2131363533;

    public static final int Sm = 2131363609;

    public static final int Sn = 2131363675;

    public static final int So = 2131363733;

    public static final int Sp = 2131363792;

    public static final int Sq = 2131363861;

    public static final int Sr = 2131363917;

    public static final int Ss = 2131364019;

    public static final int St = 2131364078;

    public static final int Su = 2131364151;

    public static final int Sv = 2131364222;

    public static final int Sw = 2131364308;

    public static final int Sx = 2131364385;

    public static final int Sy = 2131364461;

    public static final int Sz = 2131364535;

    public static final int T = 2131361920;

    public static final int T0 = 2131362008;

    public static final int T1 = 2131362064;

    public static final int T2 = 2131362126;

    public static final int T3 = 2131362198;

    public static final int T4 = 2131362261;

    public static final int T5 = 2131362330;

    public static final int T6 = 2131362419;

    public static final int T7 = 2131362496;

    public static final int T8 = 2131362636;

    public static final int T9 = 2131362714;

    public static final int Ta = 2131362794;

    public static final int Tb = 2131362853;

    public static final int Tc = 2131362908;

    public static final int Td = 2131362964;

    public static final int Te = 2131363027;

    public static final int Tf = 2131363106;

    public static final int Tg = 2131363168;

    public static final int Th = 2131363220;

    public static final int Ti = 2131363302;

    public static final int Tj = 2131363366;

    public static final int Tk = 2131363422;

    public static final int Tl = 2131363534;

    public static final int Tm = 2131363610;

    public static final int Tn = 2131363676;

    public static final int To = 2131363734;

    public static final int Tp = 2131363793;

    public static final int Tq = 2131363862;

    public static final int Tr = 2131363918;

    public static final int Ts = 2131364022;

    public static final int Tt = 2131364079;

    public static final int Tu = 2131364152;

    public static final int Tv = 2131364223;

    public static final int Tw = 2131364309;

    public static final int Tx = 2131364386;

    public static final int Ty = 2131364462;

    public static final int Tz = 2131364536;

    public static final int U = 2131361924;

    public static final int U0 = 2131362009;

    public static final int U1 = 2131362065;

    public static final int U2 = 2131362127;

    public static final int U3 = 2131362199;

    public static final int U4 = 2131362262;

    public static final int U5 = 2131362331;

    public static final int U6 = 2131362422;

    public static final int U7 = 2131362497;

    public static final int U8 = 2131362638;

    public static final int U9 = 2131362715;

    public static final int Ua = 2131362795;

    public static final int Ub = 2131362854;

    public static final int Uc = 2131362909;

    public static final int Ud = 2131362965;

    public static final int Ue = 2131363028;

    public static final int Uf = 2131363107;

    public static final int Ug = 2131363169;

    public static final int Uh = 2131363221;

    public static final int Ui = 2131363303;

    public static final int Uj = 2131363368;

    public static final int Uk = 2131363423;

    public static final int Ul = 2131363535;

    public static final int Um = 2131363611;

    public static final int Un = 2131363677;

    public static final int Uo = 2131363735;

    public static final int Up = 2131363794;

    public static final int Uq = 2131363863;

    public static final int Ur = 2131363919;

    public static final int Us = 2131364024;

    public static final int Ut = 2131364080;

    public static final int Uu = 2131364153;

    public static final int Uv = 2131364224;

    public static final int Uw = 2131364310;

    public static final int Ux = 2131364390;

    public static final int Uy = 2131364463;

    public static final int Uz = 2131364537;

    public static final int V = 2131361932;

    public static final int V0 = 2131362010;

    public static final int V1 = 2131362066;

    public static final int V2 = 2131362128;

    public static final int V3 = 2131362200;

    public static final int V4 = 2131362263;

    public static final int V5 = 2131362332;

    public static final int V6 = 2131362423;

    public static final int V7 = 2131362498;

    public static final int V8 = 2131362639;

    public static final int V9 = 2131362716;

    public static final int Va = 2131362796;

    public static final int Vb = 2131362855;

    public static final int Vc = 2131362910;

    public static final int Vd = 2131362966;

    public static final int Ve = 2131363029;

    public static final int Vf = 2131363108;

    public static final int Vg = 2131363170;

    public static final int Vh = 2131363222;

    public static final int Vi = 2131363304;

    public static final int Vj = 2131363369;

    public static final int Vk = 2131363425;

    public static final int Vl = 2131363536;

    public static final int Vm = 2131363612;

    public static final int Vn = 2131363678;

    public static final int Vo = 2131363736;

    public static final int Vp = 2131363795;

    public static final int Vq = 2131363864;

    public static final int Vr = 2131363920;

    public static final int Vs = 2131364027;

    public static final int Vt = 2131364081;

    public static final int Vu = 2131364154;

    public static final int Vv = 2131364225;

    public static final int Vw = 2131364311;

    public static final int Vx = 2131364403;

    public static final int Vy = 2131364464;

    public static final int Vz = 2131364538;

    public static final int W = 2131361935;

    public static final int W0 = 2131362011;

    public static final int W1 = 2131362067;

    public static final int W2 = 2131362129;

    public static final int W3 = 2131362201;

    public static final int W4 = 2131362265;

    public static final int W5 = 2131362333;

    public static final int W6 = 2131362424;

    public static final int W7 = 2131362500;

    public static final int W8 = 2131362640;

    public static final int W9 = 2131362717;

    public static final int Wa = 2131362797;

    public static final int Wb = 2131362856;

    public static final int Wc = 2131362911;

    public static final int Wd = 2131362967;

    public static final int We = 2131363030;

    public static final int Wf = 2131363109;

    public static final int Wg = 2131363171;

    public static final int Wh = 2131363223;

    public static final int Wi = 2131363305;

    public static final int Wj = 2131363370;

    public static final int Wk = 2131363426;

    public static final int Wl = 2131363537;

    public static final int Wm = 2131363613;

    public static final int Wn = 2131363679;

    public static final int Wo = 2131363737;

    public static final int Wp = 2131363796;

    public static final int Wq = 2131363865;

    public static final int Wr = 2131363921;

    public static final int Ws = 2131364028;

    public static final int Wt = 2131364082;

    public static final int Wu = 2131364155;

    public static final int Wv = 2131364226;

    public static final int Ww = 2131364312;

    public static final int Wx = 2131364404;

    public static final int Wy = 2131364465;

    public static final int Wz = 2131364539;

    public static final int X = 2131361941;

    public static final int X0 = 2131362012;

    public static final int X1 = 2131362068;

    public static final int X2 = 2131362130;

    public static final int X3 = 2131362202;

    public static final int X4 = 2131362267;

    public static final int X5 = 2131362335;

    public static final int X6 = 2131362425;

    public static final int X7 = 2131362505;

    public static final int X8 = 2131362641;

    public static final int X9 = 2131362718;

    public static final int Xa = 2131362798;

    public static final int Xb = 2131362857;

    public static final int Xc = 2131362912;

    public static final int Xd = 2131362968;

    public static final int Xe = 2131363031;

    public static final int Xf = 2131363112;

    public static final int Xg = 2131363172;

    public static final int Xh = 2131363224;

    public static final int Xi = 2131363306;

    public static final int Xj = 2131363371;

    public static final int Xk = 2131363436;

    public static final int Xl = 2131363538;

    public static final int Xm = 2131363614;

    public static final int Xn = 2131363681;

    public static final int Xo = 2131363738;

    public static final int Xp = 2131363797;

    public static final int Xq = 2131363866;

    public static final int Xr = 2131363922;

    public static final int Xs = 2131364029;

    public static final int Xt = 2131364083;

    public static final int Xu = 2131364156;

    public static final int Xv = 2131364227;

    public static final int Xw = 2131364313;

    public static final int Xx = 2131364405;

    public static final int Xy = 2131364466;

    public static final int Xz = 2131364540;

    public static final int Y = 2131361942;

    public static final int Y0 = 2131362013;

    public static final int Y1 = 2131362069;

    public static final int Y2 = 2131362131;

    public static final int Y3 = 2131362203;

    public static final int Y4 = 2131362268;

    public static final int Y5 = 2131362336;

    public static final int Y6 = 2131362426;

    public static final int Y7 = 2131362506;

    public static final int Y8 = 2131362642;

    public static final int Y9 = 2131362719;

    public static final int Ya = 2131362800;

    public static final int Yb = 2131362858;

    public static final int Yc = 2131362913;

    public static final int Yd = 2131362969;

    public static final int Ye = 2131363032;

    public static final int Yf = 2131363114;

    public static final int Yg = 2131363173;

    public static final int Yh = 2131363225;

    public static final int Yi = 2131363307;

    public static final int Yj = 2131363372;

    public static final int Yk = 2131363437;

    public static final int Yl = 2131363539;

    public static final int Ym = 2131363615;

    public static final int Yn = 2131363683;

    public static final int Yo = 2131363740;

    public static final int Yp = 2131363798;

    public static final int Yq = 2131363867;

    public static final int Yr = 2131363924;

    public static final int Ys = 2131364030;

    public static final int Yt = 2131364084;

    public static final int Yu = 2131364157;

    public static final int Yv = 2131364228;

    public static final int Yw = 2131364314;

    public static final int Yx = 2131364406;

    public static final int Yy = 2131364467;

    public static final int Yz = 2131364541;

    public static final int Z = 2131361943;

    public static final int Z0 = 2131362014;

    public static final int Z1 = 2131362070;

    public static final int Z2 = 2131362132;

    public static final int Z3 = 2131362204;

    public static final int Z4 = 2131362272;

    public static final int Z5 = 2131362337;

    public static final int Z6 = 2131362427;

    public static final int Z7 = 2131362512;

    public static final int Z8 = 2131362643;

    public static final int Z9 = 2131362720;

    public static final int Za = 2131362801;

    public static final int Zb = 2131362859;

    public static final int Zc = 2131362914;

    public static final int Zd = 2131362971;

    public static final int Ze = 2131363033;

    public static final int Zf = 2131363115;

    public static final int Zg = 2131363174;

    public static final int Zh = 2131363226;

    public static final int Zi = 2131363308;

    public static final int Zj = 2131363373;

    public static final int Zk = 2131363438;

    public static final int Zl = 2131363540;

    public static final int Zm = 2131363616;

    public static final int Zn = 2131363684;

    public static final int Zo = 2131363743;

    public static final int Zp = 2131363799;

    public static final int Zq = 2131363868;

    public static final int Zr = 2131363925;

    public static final int Zs = 2131364031;

    public static final int Zt = 2131364085;

    public static final int Zu = 2131364158;

    public static final int Zv = 2131364229;

    public static final int Zw = 2131364317;

    public static final int Zx = 2131364407;

    public static final int Zy = 2131364468;

    public static final int Zz = 2131364542;

    public static final int a = 2131361807;

    public static final int a0 = 2131361944;

    public static final int a1 = 2131362015;

    public static final int a2 = 2131362071;

    public static final int a3 = 2131362133;

    public static final int a4 = 2131362205;

    public static final int a5 = 2131362273;

    public static final int a6 = 2131362338;

    public static final int a7 = 2131362428;

    public static final int a8 = 2131362513;

    public static final int a9 = 2131362645;

    public static final int aA = 2131364543;

    public static final int aa = 2131362721;

    public static final int ab = 2131362802;

    public static final int ac = 2131362860;

    public static final int ad = 2131362915;

    public static final int ae = 2131362972;

    public static final int af = 2131363034;

    public static final int ag = 2131363116;

    public static final int ah = 2131363175;

    public static final int ai = 2131363227;

    public static final int aj = 2131363309;

    public static final int ak = 2131363374;

    public static final int al = 2131363439;

    public static final int am = 2131363541;

    public static final int an = 2131363617;

    public static final int ao = 2131363686;

    public static final int ap = 2131363744;

    public static final int aq = 2131363800;

    public static final int ar = 2131363870;

    public static final int as = 2131363927;

    public static final int at = 2131364032;

    public static final int au = 2131364086;

    public static final int av = 2131364159;

    public static final int aw = 2131364230;

    public static final int ax = 2131364323;

    public static final int ay = 2131364408;

    public static final int az = 2131364469;

    public static final int b = 2131361847;

    public static final int b0 = 2131361945;

    public static final int b1 = 2131362016;

    public static final int b2 = 2131362072;

    public static final int b3 = 2131362134;

    public static final int b4 = 2131362206;

    public static final int b5 = 2131362274;

    public static final int b6 = 2131362339;

    public static final int b7 = 2131362429;

    public static final int b8 = 2131362514;

    public static final int b9 = 2131362646;

    public static final int bA = 2131364544;

    public static final int ba = 2131362722;

    public static final int bb = 2131362803;

    public static final int bc = 2131362861;

    public static final int bd = 2131362916;

    public static final int be = 2131362974;

    public static final int bf = 2131363035;

    public static final int bg = 2131363117;

    public static final int bh = 2131363176;

    public static final int bi = 2131363228;

    public static final int bj = 2131363310;

    public static final int bk = 2131363375;

    public static final int bl = 2131363465;

    public static final int bm = 2131363542;

    public static final int bn = 2131363618;

    public static final int bo = 2131363688;

    public static final int bp = 2131363745;

    public static final int bq = 2131363801;

    public static final int br = 2131363871;

    public static final int bs = 2131363928;

    public static final int bt = 2131364034;

    public static final int bu = 2131364087;

    public static final int bv = 2131364160;

    public static final int bw = 2131364231;

    public static final int bx = 2131364324;

    public static final int bz = 2131364470;

    public static final int c = 2131361848;

    public static final int c0 = 2131361946;

    public static final int c1 = 2131362017;

    public static final int c2 = 2131362077;

    public static final int c3 = 2131362135;

    public static final int c4 = 2131362207;

    public static final int c5 = 2131362275;

    public static final int c6 = 2131362340;

    public static final int c7 = 2131362439;

    public static final int c8 = 2131362515;

    public static final int c9 = 2131362648;

    public static final int cA = 2131364546;

    public static final int ca = 2131362723;

    public static final int cb = 2131362804;

    public static final int cc = 2131362863;

    public static final int cd = 2131362917;

    public static final int ce = 2131362977;

    public static final int cf = 2131363036;

    public static final int cg = 2131363118;

    public static final int ch = 2131363177;

    public static final int ci = 2131363229;

    public static final int cj = 2131363311;

    public static final int ck = 2131363376;

    public static final int cl = 2131363466;

    public static final int cm = 2131363543;

    public static final int cn = 2131363619;

    public static final int co = 2131363690;

    public static final int cp = 2131363747;

    public static final int cq = 2131363802;

    public static final int cr = 2131363872;

    public static final int cs = 2131363929;

    public static final int ct = 2131364035;

    public static final int cu = 2131364088;

    public static final int cv = 2131364161;

    public static final int cw = 2131364232;

    public static final int cx = 2131364325;

    public static final int cy = 2131364409;

    public static final int cz = 2131364471;

    public static final int d = 2131361849;

    public static final int d0 = 2131361947;

    public static final int d1 = 2131362018;

    public static final int d2 = 2131362078;

    public static final int d3 = 2131362137;

    public static final int d4 = 2131362208;

    public static final int d5 = 2131362276;

    public static final int d6 = 2131362347;

    public static final int d7 = 2131362445;

    public static final int d8 = 2131362516;

    public static final int d9 = 2131362649;

    public static final int dA = 2131364547;

    public static final int da = 2131362724;

    public static final int db = 2131362805;

    public static final int dc = 2131362864;

    public static final int dd = 2131362918;

    public static final int de = 2131362978;

    public static final int df = 2131363037;

    public static final int dg = 2131363121;

    public static final int dh = 2131363178;

    public static final int di = 2131363230;

    public static final int dj = 2131363312;

    public static final int dk = 2131363377;

    public static final int dl = 2131363467;

    public static final int dm = 2131363544;

    public static final int dn = 2131363620;

    public static final int doId = 2131363691;

    public static final int dp = 2131363748;

    public static final int dq = 2131363803;

    public static final int dr = 2131363873;

    public static final int ds = 2131363930;

    public static final int dt = 2131364036;

    public static final int du = 2131364089;

    public static final int dv = 2131364162;

    public static final int dw = 2131364234;

    public static final int dx = 2131364326;

    public static final int dy = 2131364410;

    public static final int dz = 2131364472;

    public static final int e = 2131361850;

    public static final int e0 = 2131361948;

    public static final int e1 = 2131362019;

    public static final int e2 = 2131362080;

    public static final int e3 = 2131362138;

    public static final int e4 = 2131362209;

    public static final int e5 = 2131362277;

    public static final int e6 = 2131362348;

    public static final int e7 = 2131362447;

    public static final int e8 = 2131362517;

    public static final int e9 = 2131362650;

    public static final int eA = 2131364548;

    public static final int ea = 2131362725;

    public static final int eb = 2131362806;

    public static final int ec = 2131362865;

    public static final int ed = 2131362919;

    public static final int ee = 2131362979;

    public static final int ef = 2131363038;

    public static final int eg = 2131363122;

    public static final int eh = 2131363179;

    public static final int ei = 2131363231;

    public static final int ej = 2131363313;

    public static final int ek = 2131363379;

    public static final int el = 2131363468;

    public static final int em = 2131363545;

    public static final int en = 2131363621;

    public static final int eo = 2131363692;

    public static final int ep = 2131363749;

    public static final int eq = 2131363804;

    public static final int er = 2131363874;

    public static final int es = 2131363931;

    public static final int et = 2131364038;

    public static final int eu = 2131364090;

    public static final int ev = 2131364163;

    public static final int ew = 2131364239;

    public static final int ex = 2131364327;

    public static final int ey = 2131364411;

    public static final int ez = 2131364473;

    public static final int f = 2131361851;

    public static final int f0 = 2131361949;

    public static final int f1 = 2131362020;

    public static final int f2 = 2131362081;

    public static final int f3 = 2131362139;

    public static final int f4 = 2131362210;

    public static final int f5 = 2131362278;

    public static final int f6 = 2131362349;

    public static final int f7 = 2131362448;

    public static final int f8 = 2131362570;

    public static final int f9 = 2131362651;

    public static final int fA = 2131364549;

    public static final int fa = 2131362726;

    public static final int fb = 2131362807;

    public static final int fc = 2131362866;

    public static final int fd = 2131362920;

    public static final int fe = 2131362980;

    public static final int ff = 2131363039;

    public static final int fg = 2131363123;

    public static final int fh = 2131363180;

    public static final int fi = 2131363232;

    public static final int fj = 2131363314;

    public static final int fk = 2131363380;

    public static final int fl = 2131363469;

    public static final int fm = 2131363546;

    public static final int fn = 2131363622;

    public static final int fo = 2131363694;

    public static final int fp = 2131363751;

    public static final int fq = 2131363805;

    public static final int fr = 2131363876;

    public static final int fs = 2131363932;

    public static final int ft = 2131364039;

    public static final int fu = 2131364091;

    public static final int fv = 2131364164;

    public static final int fw = 2131364240;

    public static final int fx = 2131364328;

    public static final int fy = 2131364412;

    public static final int fz = 2131364474;

    public static final int g = 2131361852;

    public static final int g0 = 2131361951;

    public static final int g1 = 2131362021;

    public static final int g2 = 2131362082;

    public static final int g3 = 2131362140;

    public static final int g4 = 2131362211;

    public static final int g5 = 2131362279;

    public static final int g6 = 2131362350;

    public static final int g7 = 2131362450;

    public static final int g8 = 2131362571;

    public static final int g9 = 2131362652;

    public static final int gA = 2131364550;

    public static final int ga = 2131362727;

    public static final int gb = 2131362808;

    public static final int gc = 2131362867;

    public static final int gd = 2131362921;

    public static final int ge = 2131362981;

    public static final int gf = 2131363040;

    public static final int gg = 2131363124;

    public static final int gh = 2131363181;

    public static final int gi = 2131363233;

    public static final int gj = 2131363322;

    public static final int gk = 2131363381;

    public static final int gl = 2131363470;

    public static final int gm = 2131363547;

    public static final int gn = 2131363623;

    public static final int go = 2131363695;

    public static final int gp = 2131363752;

    public static final int gq = 2131363806;

    public static final int gr = 2131363878;

    public static final int gs = 2131363933;

    public static final int gt = 2131364040;

    public static final int gu = 2131364092;

    public static final int gv = 2131364165;

    public static final int gw = 2131364245;

    public static final int gx = 2131364332;

    public static final int gy = 2131364413;

    public static final int gz = 2131364475;

    public static final int h = 2131361853;

    public static final int h0 = 2131361952;

    public static final int h1 = 2131362022;

    public static final int h2 = 2131362083;

    public static final int h3 = 2131362141;

    public static final int h4 = 2131362212;

    public static final int h5 = 2131362280;

    public static final int h6 = 2131362354;

    public static final int h7 = 2131362452;

    public static final int h8 = 2131362573;

    public static final int h9 = 2131362653;

    public static final int hA = 2131364551;

    public static final int ha = 2131362728;

    public static final int hb = 2131362809;

    public static final int hc = 2131362868;

    public static final int hd = 2131362922;

    public static final int he = 2131362982;

    public static final int hf = 2131363041;

    public static final int hg = 2131363125;

    public static final int hh = 2131363182;

    public static final int hi = 2131363234;

    public static final int hj = 2131363323;

    public static final int hk = 2131363382;

    public static final int hl = 2131363481;

    public static final int hm = 2131363548;

    public static final int hn = 2131363624;

    public static final int ho = 2131363696;

    public static final int hp = 2131363753;

    public static final int hq = 2131363807;

    public static final int hr = 2131363879;

    public static final int hs = 2131363934;

    public static final int ht = 2131364041;

    public static final int hu = 2131364093;

    public static final int hv = 2131364166;

    public static final int hw = 2131364246;

    public static final int hx = 2131364333;

    public static final int hy = 2131364414;

    public static final int hz = 2131364476;

    public static final int i = 2131361854;

    public static final int i0 = 2131361953;

    public static final int i1 = 2131362023;

    public static final int i2 = 2131362084;

    public static final int i3 = 2131362142;

    public static final int i4 = 2131362213;

    public static final int i5 = 2131362281;

    public static final int i6 = 2131362359;

    public static final int i7 = 2131362453;

    public static final int i8 = 2131362574;

    public static final int i9 = 2131362654;

    public static final int iA = 2131364552;

    public static final int ia = 2131362729;

    public static final int ib = 2131362810;

    public static final int ic = 2131362869;

    public static final int id = 2131362923;

    public static final int ie = 2131362983;

    public static final int ifId = 2131363042;

    public static final int ig = 2131363126;

    public static final int ih = 2131363183;

    public static final int ii = 2131363235;

    public static final int ij = 2131363324;

    public static final int ik = 2131363383;

    public static final int il = 2131363482;

    public static final int im = 2131363549;

    public static final int in = 2131363625;

    public static final int io = 2131363697;

    public static final int ip = 2131363754;

    public static final int iq = 2131363808;

    public static final int ir = 2131363880;

    public static final int is = 2131363935;

    public static final int iu = 2131364094;

    public static final int iv = 2131364167;

    public static final int iw = 2131364247;

    public static final int ix = 2131364337;

    public static final int iy = 2131364415;

    public static final int iz = 2131364477;

    public static final int j = 2131361855;

    public static final int j0 = 2131361954;

    public static final int j1 = 2131362024;

    public static final int j2 = 2131362090;

    public static final int j3 = 2131362143;

    public static final int j4 = 2131362214;

    public static final int j5 = 2131362282;

    public static final int j6 = 2131362365;

    public static final int j7 = 2131362454;

    public static final int j8 = 2131362575;

    public static final int j9 = 2131362655;

    public static final int jA = 2131364553;

    public static final int ja = 2131362730;

    public static final int jb = 2131362811;

    public static final int jc = 2131362870;

    public static final int jd = 2131362924;

    public static final int je = 2131362985;

    public static final int jf = 2131363044;

    public static final int jg = 2131363129;

    public static final int jh = 2131363184;

    public static final int ji = 2131363237;

    public static final int jj = 2131363325;

    public static final int jk = 2131363384;

    public static final int jl = 2131363483;

    public static final int jm = 2131363550;

    public static final int jn = 2131363627;

    public static final int jo = 2131363698;

    public static final int jp = 2131363755;

    public static final int jq = 2131363809;

    public static final int jr = 2131363882;

    public static final int js = 2131363936;

    public static final int jt = 2131364042;

    public static final int ju = 2131364095;

    public static final int jv = 2131364168;

    public static final int jw = 2131364248;

    public static final int jx = 2131364338;

    public static final int jy = 2131364416;

    public static final int jz = 2131364478;

    public static final int k = 2131361856;

    public static final int k0 = 2131361955;

    public static final int k1 = 2131362025;

    public static final int k2 = 2131362091;

    public static final int k3 = 2131362144;

    public static final int k4 = 2131362215;

    public static final int k5 = 2131362283;

    public static final int k6 = 2131362366;

    public static final int k7 = 2131362455;

    public static final int k8 = 2131362576;

    public static final int k9 = 2131362656;

    public static final int kA = 2131364554;

    public static final int ka = 2131362731;

    public static final int kb = 2131362812;

    public static final int kc = 2131362871;

    public static final int kd = 2131362925;

    public static final int ke = 2131362987;

    public static final int kf = 2131363045;

    public static final int kg = 2131363130;

    public static final int kh = 2131363185;

    public static final int ki = 2131363238;

    public static final int kj = 2131363326;

    public static final int kk = 2131363385;

    public static final int kl = 2131363484;

    public static final int km = 2131363553;

    public static final int kn = 2131363628;

    public static final int ko = 2131363699;

    public static final int kp = 2131363756;

    public static final int kq = 2131363810;

    public static final int kr = 2131363883;

    public static final int ks = 2131363937;

    public static final int kt = 2131364043;

    public static final int ku = 2131364096;

    public static final int kv = 2131364169;

    public static final int kw = 2131364251;

    public static final int kx = 2131364346;

    public static final int ky = 2131364417;

    public static final int kz = 2131364479;

    public static final int l = 2131361858;

    public static final int l0 = 2131361956;

    public static final int l1 = 2131362026;

    public static final int l2 = 2131362092;

    public static final int l3 = 2131362146;

    public static final int l4 = 2131362216;

    public static final int l5 = 2131362285;

    public static final int l6 = 2131362367;

    public static final int l7 = 2131362456;

    public static final int l8 = 2131362577;

    public static final int l9 = 2131362657;

    public static final int lA = 2131364555;

    public static final int la = 2131362732;

    public static final int lb = 2131362813;

    public static final int lc = 2131362872;

    public static final int ld = 2131362926;

    public static final int le = 2131362991;

    public static final int lf = 2131363046;

    public static final int lg = 2131363131;

    public static final int lh = 2131363186;

    public static final int li = 2131363241;

    public static final int lj = 2131363327;

    public static final int lk = 2131363386;

    public static final int ll = 2131363485;

    public static final int lm = 2131363554;

    public static final int ln = 2131363629;

    public static final int lo = 2131363700;

    public static final int lp = 2131363757;

    public static final int lq = 2131363811;

    public static final int lr = 2131363884;

    public static final int ls = 2131363938;

    public static final int lt = 2131364044;

    public static final int lu = 2131364099;

    public static final int lv = 2131364171;

    public static final int lw = 2131364253;

    public static final int lx = 2131364347;

    public static final int ly = 2131364418;

    public static final int lz = 2131364480;

    public static final int m = 2131361860;

    public static final int m0 = 2131361957;

    public static final int m1 = 2131362027;

    public static final int m2 = 2131362093;

    public static final int m3 = 2131362147;

    public static final int m4 = 2131362217;

    public static final int m5 = 2131362286;

    public static final int m6 = 2131362368;

    public static final int m7 = 2131362457;

    public static final int m8 = 2131362578;

    public static final int m9 = 2131362658;

    public static final int mA = 2131364556;

    public static final int ma = 2131362733;

    public static final int mb = 2131362814;

    public static final int mc = 2131362873;

    public static final int md = 2131362927;

    public static final int me = 2131362992;

    public static final int mf = 2131363047;

    public static final int mg = 2131363132;

    public static final int mh = 2131363187;

    public static final int mi = 2131363242;

    public static final int mj = 2131363328;

    public static final int mk = 2131363387;

    public static final int ml = 2131363486;

    public static final int mm = 2131363555;

    public static final int mn = 2131363630;

    public static final int mo = 2131363701;

    public static final int mp = 2131363758;

    public static final int mq = 2131363812;

    public static final int mr = 2131363885;

    public static final int ms = 2131363939;

    public static final int mt = 2131364045;

    public static final int mu = 2131364104;

    public static final int mv = 2131364172;

    public static final int mw = 2131364254;

    public static final int mx = 2131364348;

    public static final int my = 2131364419;

    public static final int mz = 2131364481;

    public static final int n = 2131361863;

    public static final int n0 = 2131361958;

    public static final int n1 = 2131362028;

    public static final int n2 = 2131362094;

    public static final int n3 = 2131362148;

    public static final int n4 = 2131362218;

    public static final int n5 = 2131362288;

    public static final int n6 = 2131362369;

    public static final int n7 = 2131362458;

    public static final int n8 = 2131362579;

    public static final int n9 = 2131362659;

    public static final int nA = 2131364558;

    public static final int na = 2131362734;

    public static final int nb = 2131362815;

    public static final int nc = 2131362874;

    public static final int nd = 2131362928;

    public static final int ne = 2131362993;

    public static final int nf = 2131363048;

    public static final int ng = 2131363133;

    public static final int nh = 2131363188;

    public static final int ni = 2131363243;

    public static final int nj = 2131363329;

    public static final int nk = 2131363388;

    public static final int nl = 2131363487;

    public static final int nm = 2131363556;

    public static final int nn = 2131363631;

    public static final int no = 2131363702;

    public static final int np = 2131363759;

    public static final int nq = 2131363813;

    public static final int nr = 2131363886;

    public static final int ns = 2131363940;

    public static final int nt = 2131364046;

    public static final int nu = 2131364106;

    public static final int nv = 2131364177;

    public static final int nw = 2131364256;

    public static final int nx = 2131364349;

    public static final int ny = 2131364420;

    public static final int nz = 2131364482;

    public static final int o = 2131361864;

    public static final int o0 = 2131361959;

    public static final int o1 = 2131362029;

    public static final int o2 = 2131362095;

    public static final int o3 = 2131362149;

    public static final int o4 = 2131362219;

    public static final int o5 = 2131362289;

    public static final int o6 = 2131362370;

    public static final int o7 = 2131362459;

    public static final int o8 = 2131362580;

    public static final int o9 = 2131362661;

    public static final int oA = 2131364559;

    public static final int oa = 2131362735;

    public static final int ob = 2131362816;

    public static final int oc = 2131362876;

    public static final int od = 2131362929;

    public static final int oe = 2131362995;

    public static final int of = 2131363052;

    public static final int og = 2131363134;

    public static final int oh = 2131363189;

    public static final int oi = 2131363244;

    public static final int oj = 2131363330;

    public static final int ok = 2131363389;

    public static final int ol = 2131363488;

    public static final int om = 2131363557;

    public static final int on = 2131363632;

    public static final int oo = 2131363703;

    public static final int op = 2131363760;

    public static final int oq = 2131363814;

    public static final int or = 2131363887;

    public static final int os = 2131363941;

    public static final int ot = 2131364047;

    public static final int ou = 2131364107;

    public static final int ov = 2131364178;

    public static final int ow = 2131364258;

    public static final int ox = 2131364350;

    public static final int oy = 2131364424;

    public static final int oz = 2131364483;

    public static final int p = 2131361865;

    public static final int p0 = 2131361960;

    public static final int p1 = 2131362030;

    public static final int p2 = 2131362096;

    public static final int p3 = 2131362151;

    public static final int p4 = 2131362220;

    public static final int p5 = 2131362297;

    public static final int p6 = 2131362371;

    public static final int p7 = 2131362460;

    public static final int p8 = 2131362581;

    public static final int p9 = 2131362665;

    public static final int pA = 2131364560;

    public static final int pa = 2131362736;

    public static final int pb = 2131362817;

    public static final int pc = 2131362877;

    public static final int pd = 2131362930;

    public static final int pe = 2131362996;

    public static final int pf = 2131363058;

    public static final int pg = 2131363135;

    public static final int ph = 2131363190;

    public static final int pi = 2131363245;

    public static final int pj = 2131363332;

    public static final int pk = 2131363390;

    public static final int pl = 2131363489;

    public static final int pm = 2131363558;

    public static final int pn = 2131363633;

    public static final int po = 2131363704;

    public static final int pp = 2131363761;

    public static final int pq = 2131363815;

    public static final int pr = 2131363888;

    public static final int ps = 2131363942;

    public static final int pt = 2131364048;

    public static final int pu = 2131364108;

    public static final int pv = 2131364179;

    public static final int pw = 2131364260;

    public static final int px = 2131364351;

    public static final int py = 2131364428;

    public static final int pz = 2131364485;

    public static final int q = 2131361866;

    public static final int q0 = 2131361961;

    public static final int q1 = 2131362031;

    public static final int q2 = 2131362097;

    public static final int q3 = 2131362152;

    public static final int q4 = 2131362221;

    public static final int q5 = 2131362301;

    public static final int q6 = 2131362372;

    public static final int q7 = 2131362461;

    public static final int q8 = 2131362582;

    public static final int q9 = 2131362666;

    public static final int qA = 2131364561;

    public static final int qa = 2131362739;

    public static final int qb = 2131362818;

    public static final int qc = 2131362878;

    public static final int qd = 2131362931;

    public static final int qe = 2131362997;

    public static final int qf = 2131363061;

    public static final int qg = 2131363136;

    public static final int qh = 2131363191;

    public static final int qi = 2131363246;

    public static final int qj = 2131363333;

    public static final int qk = 2131363391;

    public static final int ql = 2131363490;

    public static final int qm = 2131363559;

    public static final int qn = 2131363634;

    public static final int qo = 2131363705;

    public static final int qp = 2131363762;

    public static final int qq = 2131363816;

    public static final int qr = 2131363889;

    public static final int qs = 2131363943;

    public static final int qt = 2131364049;

    public static final int qu = 2131364109;

    public static final int qv = 2131364181;

    public static final int qw = 2131364261;

    public static final int qx = 2131364352;

    public static final int qy = 2131364430;

    public static final int qz = 2131364486;

    public static final int r = 2131361867;

    public static final int r0 = 2131361962;

    public static final int r1 = 2131362033;

    public static final int r2 = 2131362098;

    public static final int r3 = 2131362153;

    public static final int r4 = 2131362225;

    public static final int r5 = 2131362302;

    public static final int r6 = 2131362373;

    public static final int r7 = 2131362462;

    public static final int r8 = 2131362583;

    public static final int r9 = 2131362667;

    public static final int rA = 2131364562;

    public static final int ra = 2131362742;

    public static final int rb = 2131362821;

    public static final int rc = 2131362879;

    public static final int rd = 2131362932;

    public static final int re = 2131362998;

    public static final int rf = 2131363062;

    public static final int rg = 2131363137;

    public static final int rh = 2131363192;

    public static final int ri = 2131363247;

    public static final int rj = 2131363334;

    public static final int rk = 2131363392;

    public static final int rl = 2131363491;

    public static final int rm = 2131363560;

    public static final int rn = 2131363635;

    public static final int ro = 2131363706;

    public static final int rp = 2131363763;

    public static final int rq = 2131363817;

    public static final int rr = 2131363890;

    public static final int rs = 2131363944;

    public static final int rt = 2131364050;

    public static final int ru = 2131364110;

    public static final int rv = 2131364182;

    public static final int rw = 2131364262;

    public static final int rx = 2131364353;

    public static final int ry = 2131364431;

    public static final int rz = 2131364487;

    public static final int s = 2131361868;

    public static final int s0 = 2131361963;

    public static final int s1 = 2131362034;

    public static final int s2 = 2131362099;

    public static final int s3 = 2131362154;

    public static final int s4 = 2131362229;

    public static final int s5 = 2131362303;

    public static final int s6 = 2131362374;

    public static final int s7 = 2131362463;

    public static final int s8 = 2131362585;

    public static final int s9 = 2131362669;

    public static final int sA = 2131364563;

    public static final int sa = 2131362744;

    public static final int sb = 2131362822;

    public static final int sc = 2131362880;

    public static final int sd = 2131362933;

    public static final int se = 2131362999;

    public static final int sf = 2131363063;

    public static final int sg = 2131363138;

    public static final int sh = 2131363193;

    public static final int si = 2131363275;

    public static final int sj = 2131363335;

    public static final int sk = 2131363393;

    public static final int sl = 2131363495;

    public static final int sm = 2131363561;

    public static final int sn = 2131363639;

    public static final int so = 2131363707;

    public static final int sp = 2131363764;

    public static final int sq = 2131363818;

    public static final int sr = 2131363891;

    public static final int ss = 2131363945;

    public static final int st = 2131364051;

    public static final int su = 2131364111;

    public static final int sv = 2131364183;

    public static final int sw = 2131364263;

    public static final int sx = 2131364354;

    public static final int sy = 2131364432;

    public static final int sz = 2131364488;

    public static final int t = 2131361869;

    public static final int t0 = 2131361964;

    public static final int t1 = 2131362035;

    public static final int t2 = 2131362100;

    public static final int t3 = 2131362155;

    public static final int t4 = 2131362230;

    public static final int t5 = 2131362304;

    public static final int t6 = 2131362375;

    public static final int t7 = 2131362464;

    public static final int t8 = 2131362586;

    public static final int t9 = 2131362670;

    public static final int tA = 2131364564;

    public static final int ta = 2131362746;

    public static final int tb = 2131362823;

    public static final int tc = 2131362881;

    public static final int td = 2131362934;

    public static final int te = 2131363000;

    public static final int tf = 2131363071;

    public static final int tg = 2131363140;

    public static final int th = 2131363194;

    public static final int ti = 2131363276;

    public static final int tj = 2131363337;

    public static final int tk = 2131363394;

    public static final int tl = 2131363499;

    public static final int tm = 2131363562;

    public static final int tn = 2131363640;

    public static final int to = 2131363708;

    public static final int tp = 2131363765;

    public static final int tq = 2131363819;

    public static final int tr = 2131363892;

    public static final int ts = 2131363947;

    public static final int tt = 2131364052;

    public static final int tu = 2131364112;

    public static final int tv = 2131364184;

    public static final int tw = 2131364264;

    public static final int tx = 2131364355;

    public static final int ty = 2131364433;

    public static final int tz = 2131364489;

    public static final int u = 2131361870;

    public static final int u0 = 2131361965;

    public static final int u1 = 2131362036;

    public static final int u2 = 2131362101;

    public static final int u3 = 2131362156;

    public static final int u4 = 2131362232;

    public static final int u5 = 2131362305;

    public static final int u6 = 2131362376;

    public static final int u7 = 2131362465;

    public static final int u8 = 2131362587;

    public static final int u9 = 2131362673;

    public static final int uA = 2131364565;

    public static final int ua = 2131362747;

    public static final int ub = 2131362827;

    public static final int uc = 2131362882;

    public static final int ud = 2131362935;

    public static final int ue = 2131363002;

    public static final int uf = 2131363077;

    public static final int ug = 2131363141;

    public static final int uh = 2131363195;

    public static final int ui = 2131363277;

    public static final int uj = 2131363338;

    public static final int uk = 2131363395;

    public static final int ul = 2131363501;

    public static final int um = 2131363566;

    public static final int un = 2131363642;

    public static final int uo = 2131363709;

    public static final int up = 2131363766;

    public static final int uq = 2131363820;

    public static final int ur = 2131363893;

    public static final int us = 2131363948;

    public static final int ut = 2131364053;

    public static final int uu = 2131364113;

    public static final int uv = 2131364188;

    public static final int uw = 2131364265;

    public static final int ux = 2131364356;

    public static final int uy = 2131364435;

    public static final int uz = 2131364490;

    public static final int v = 2131361871;

    public static final int v0 = 2131361966;

    public static final int v1 = 2131362037;

    public static final int v2 = 2131362102;

    public static final int v3 = 2131362157;

    public static final int v4 = 2131362235;

    public static final int v5 = 2131362306;

    public static final int v6 = 2131362377;

    public static final int v7 = 2131362466;

    public static final int v8 = 2131362588;

    public static final int v9 = 2131362674;

    public static final int vA = 2131364566;

    public static final int va = 2131362748;

    public static final int vb = 2131362828;

    public static final int vc = 2131362883;

    public static final int vd = 2131362936;

    public static final int ve = 2131363003;

    public static final int vf = 2131363079;

    public static final int vg = 2131363142;

    public static final int vh = 2131363196;

    public static final int vi = 2131363278;

    public static final int vj = 2131363339;

    public static final int vk = 2131363396;

    public static final int vl = 2131363506;

    public static final int vm = 2131363570;

    public static final int vn = 2131363644;

    public static final int vo = 2131363710;

    public static final int vp = 2131363767;

    public static final int vq = 2131363821;

    public static final int vr = 2131363894;

    public static final int vs = 2131363949;

    public static final int vt = 2131364054;

    public static final int vu = 2131364114;

    public static final int vv = 2131364189;

    public static final int vw = 2131364267;

    public static final int vx = 2131364357;

    public static final int vy = 2131364436;

    public static final int vz = 2131364491;

    public static final int w = 2131361873;

    public static final int w0 = 2131361967;

    public static final int w1 = 2131362038;

    public static final int w2 = 2131362103;

    public static final int w3 = 2131362158;

    public static final int w4 = 2131362236;

    public static final int w5 = 2131362307;

    public static final int w6 = 2131362378;

    public static final int w7 = 2131362467;

    public static final int w8 = 2131362589;

    public static final int w9 = 2131362680;

    public static final int wA = 2131364567;

    public static final int wa = 2131362749;

    public static final int wb = 2131362829;

    public static final int wc = 2131362884;

    public static final int wd = 2131362937;

    public static final int we = 2131363004;

    public static final int wf = 2131363080;

    public static final int wg = 2131363143;

    public static final int wh = 2131363197;

    public static final int wi = 2131363279;

    public static final int wj = 2131363340;

    public static final int wk = 2131363397;

    public static final int wl = 2131363509;

    public static final int wm = 2131363571;

    public static final int wn = 2131363645;

    public static final int wo = 2131363711;

    public static final int wp = 2131363768;

    public static final int wq = 2131363823;

    public static final int wr = 2131363895;

    public static final int ws = 2131363950;

    public static final int wt = 2131364055;

    public static final int wu = 2131364115;

    public static final int wv = 2131364190;

    public static final int ww = 2131364268;

    public static final int wx = 2131364358;

    public static final int wy = 2131364437;

    public static final int wz = 2131364492;

    public static final int x = 2131361884;

    public static final int x0 = 2131361972;

    public static final int x1 = 2131362039;

    public static final int x2 = 2131362104;

    public static final int x3 = 2131362159;

    public static final int x4 = 2131362237;

    public static final int x5 = 2131362308;

    public static final int x6 = 2131362379;

    public static final int x7 = 2131362468;

    public static final int x8 = 2131362590;

    public static final int x9 = 2131362683;

    public static final int xA = 2131364570;

    public static final int xa = 2131362750;

    public static final int xb = 2131362830;

    public static final int xc = 2131362885;

    public static final int xd = 2131362939;

    public static final int xe = 2131363005;

    public static final int xf = 2131363081;

    public static final int xg = 2131363144;

    public static final int xh = 2131363198;

    public static final int xi = 2131363280;

    public static final int xj = 2131363341;

    public static final int xk = 2131363398;

    public static final int xl = 2131363510;

    public static final int xm = 2131363572;

    public static final int xn = 2131363647;

    public static final int xo = 2131363712;

    public static final int xp = 2131363769;

    public static final int xq = 2131363824;

    public static final int xr = 2131363896;

    public static final int xs = 2131363951;

    public static final int xt = 2131364056;

    public static final int xu = 2131364116;

    public static final int xv = 2131364191;

    public static final int xw = 2131364269;

    public static final int xx = 2131364359;

    public static final int xy = 2131364438;

    public static final int xz = 2131364493;

    public static final int y = 2131361885;

    public static final int y0 = 2131361973;

    public static final int y1 = 2131362040;

    public static final int y2 = 2131362105;

    public static final int y3 = 2131362160;

    public static final int y4 = 2131362238;

    public static final int y5 = 2131362309;

    public static final int y6 = 2131362380;

    public static final int y7 = 2131362469;

    public static final int y8 = 2131362591;

    public static final int y9 = 2131362684;

    public static final int yA = 2131364572;

    public static final int ya = 2131362751;

    public static final int yb = 2131362831;

    public static final int yc = 2131362886;

    public static final int yd = 2131362940;

    public static final int ye = 2131363006;

    public static final int yf = 2131363082;

    public static final int yg = 2131363145;

    public static final int yh = 2131363199;

    public static final int yi = 2131363281;

    public static final int yj = 2131363342;

    public static final int yk = 2131363399;

    public static final int yl = 2131363511;

    public static final int ym = 2131363573;

    public static final int yn = 2131363648;

    public static final int yo = 2131363713;

    public static final int yp = 2131363770;

    public static final int yq = 2131363825;

    public static final int yr = 2131363897;

    public static final int ys = 2131363952;

    public static final int yt = 2131364057;

    public static final int yu = 2131364118;

    public static final int yv = 2131364201;

    public static final int yw = 2131364270;

    public static final int yx = 2131364360;

    public static final int yy = 2131364439;

    public static final int yz = 2131364496;

    public static final int z = 2131361887;

    public static final int z0 = 2131361978;

    public static final int z1 = 2131362041;

    public static final int z2 = 2131362106;

    public static final int z3 = 2131362161;

    public static final int z4 = 2131362241;

    public static final int z5 = 2131362310;

    public static final int z6 = 2131362381;

    public static final int z7 = 2131362471;

    public static final int z8 = 2131362592;

    public static final int z9 = 2131362685;

    public static final int zA = 2131364573;

    public static final int za = 2131362759;

    public static final int zb = 2131362832;

    public static final int zc = 2131362887;

    public static final int zd = 2131362941;

    public static final int ze = 2131363007;

    public static final int zf = 2131363083;

    public static final int zg = 2131363146;

    public static final int zh = 2131363200;

    public static final int zi = 2131363282;

    public static final int zj = 2131363343;

    public static final int zk = 2131363400;

    public static final int zl = 2131363512;

    public static final int zm = 2131363574;

    public static final int zn = 2131363649;

    public static final int zo = 2131363714;

    public static final int zp = 2131363772;

    public static final int zq = 2131363826;

    public static final int zr = 2131363898;

    public static final int zs = 2131363953;

    public static final int zt = 2131364058;

    public static final int zu = 2131364119;

    public static final int zv = 2131364202;

    public static final int zw = 2131364271;

    public static final int zx = 2131364361;

    public static final int zy = 2131364440;

    public static final int zz = 2131364497;

    // Ids the views and bindings read by name; the ids are declared in res/values/ids_common.xml.
    public static final int accept_btn = com.calbenex.app.R.id.accept_btn;
    /**
     * Each entry in this block holds the same int as the R.id field it names, so a lookup by
     * either name finds the same view. Its value follows R.id rather than a literal written here,
     * so a regenerated R.id carries over with no edit to this file.
     */
    public static final int actionButton = com.calbenex.app.R.id.actionButton;
    public static final int actionContainer = com.calbenex.app.R.id.actionContainer;
    public static final int actionsSubtitle = com.calbenex.app.R.id.actionsSubtitle;
    public static final int actionsTitle = com.calbenex.app.R.id.actionsTitle;
    public static final int appBar = com.calbenex.app.R.id.appBar;
    public static final int appBarLayout = com.calbenex.app.R.id.appBarLayout;
    public static final int appBarListAppBar = com.calbenex.app.R.id.appBarListAppBar;
    public static final int appBarListRecyclerView = com.calbenex.app.R.id.appBarListRecyclerView;
    public static final int appBarListToolbar = com.calbenex.app.R.id.appBarListToolbar;
    public static final int appBarRecyclerList = com.calbenex.app.R.id.appBarRecyclerList;
    public static final int appBarRecyclerState = com.calbenex.app.R.id.appBarRecyclerState;
    public static final int appBarRecyclerToolbar = com.calbenex.app.R.id.appBarRecyclerToolbar;
    public static final int audioMessageCloseImage = com.calbenex.app.R.id.audioMessageCloseImage;
    public static final int audioMessageControlsGroup = com.calbenex.app.R.id.audioMessageControlsGroup;
    public static final int audioMessageDivider = com.calbenex.app.R.id.audioMessageDivider;
    public static final int audioMessageDurationText = com.calbenex.app.R.id.audioMessageDurationText;
    public static final int audioMessageLeadingImage = com.calbenex.app.R.id.audioMessageLeadingImage;
    public static final int audioMessageOverlayView = com.calbenex.app.R.id.audioMessageOverlayView;
    public static final int audioMessagePositionText = com.calbenex.app.R.id.audioMessagePositionText;
    public static final int audioMessageSeekBar = com.calbenex.app.R.id.audioMessageSeekBar;
    public static final int audioMessageShareImage = com.calbenex.app.R.id.audioMessageShareImage;
    public static final int audioMessageStateImage = com.calbenex.app.R.id.audioMessageStateImage;
    public static final int autoCompleteFormDetailText = com.calbenex.app.R.id.autoCompleteFormDetailText;
    public static final int autoCompleteFormErrorText = com.calbenex.app.R.id.autoCompleteFormErrorText;
    public static final int autoCompleteFormFooterText = com.calbenex.app.R.id.autoCompleteFormFooterText;
    public static final int autoCompleteFormHelperText = com.calbenex.app.R.id.autoCompleteFormHelperText;
    public static final int autoCompleteFormIconImage = com.calbenex.app.R.id.autoCompleteFormIconImage;
    public static final int autoCompleteFormInput = com.calbenex.app.R.id.autoCompleteFormInput;
    public static final int autoCompleteFormInputLayout = com.calbenex.app.R.id.autoCompleteFormInputLayout;
    public static final int autoCompleteFormLabelText = com.calbenex.app.R.id.autoCompleteFormLabelText;
    public static final int autoCompleteFormSubmitButton = com.calbenex.app.R.id.autoCompleteFormSubmitButton;
    public static final int avatarImage = com.calbenex.app.R.id.avatarImage;
    public static final int avatarProgress = com.calbenex.app.R.id.avatarProgress;
    public static final int avatarShield = com.calbenex.app.R.id.avatarShield;
    public static final int backButton = com.calbenex.app.R.id.backButton;
    public static final int badgeIcon = com.calbenex.app.R.id.badgeIcon;
    public static final int badgeImage = com.calbenex.app.R.id.badgeImage;
    public static final int badgeShield = com.calbenex.app.R.id.badgeShield;
    public static final int bannerContainer = com.calbenex.app.R.id.bannerContainer;
    public static final int bannerImage = com.calbenex.app.R.id.bannerImage;
    public static final int bannerLeftIcon = com.calbenex.app.R.id.bannerLeftIcon;
    public static final int bannerRightIcon = com.calbenex.app.R.id.bannerRightIcon;
    public static final int bannerSubtitle = com.calbenex.app.R.id.bannerSubtitle;
    public static final int bannerTitle = com.calbenex.app.R.id.bannerTitle;
    public static final int barrier = com.calbenex.app.R.id.barrier;
    public static final int bottomNavigation = com.calbenex.app.R.id.bottomNavigation;
    public static final int bottomSheetActionButton = com.calbenex.app.R.id.bottomSheetActionButton;
    public static final int bottomSheetActionDescription = com.calbenex.app.R.id.bottomSheetActionDescription;
    public static final int bottomSheetButtonFlow = com.calbenex.app.R.id.bottomSheetButtonFlow;
    public static final int bottomSheetButtonsThirdButton = com.calbenex.app.R.id.bottomSheetButtonsThirdButton;
    public static final int bottomSheetFifthAction = com.calbenex.app.R.id.bottomSheetFifthAction;
    public static final int bottomSheetFirstAction = com.calbenex.app.R.id.bottomSheetFirstAction;
    public static final int bottomSheetFirstButton = com.calbenex.app.R.id.bottomSheetFirstButton;
    public static final int bottomSheetFourthAction = com.calbenex.app.R.id.bottomSheetFourthAction;
    public static final int bottomSheetIconImage = com.calbenex.app.R.id.bottomSheetIconImage;
    public static final int bottomSheetInputLayout = com.calbenex.app.R.id.bottomSheetInputLayout;
    public static final int bottomSheetInputText = com.calbenex.app.R.id.bottomSheetInputText;
    public static final int bottomSheetMenuFifthButton = com.calbenex.app.R.id.bottomSheetMenuFifthButton;
    public static final int bottomSheetMenuFourthButton = com.calbenex.app.R.id.bottomSheetMenuFourthButton;
    public static final int bottomSheetMenuIcon = com.calbenex.app.R.id.bottomSheetMenuIcon;
    public static final int bottomSheetMenuLastButton = com.calbenex.app.R.id.bottomSheetMenuLastButton;
    public static final int bottomSheetMenuSixthButton = com.calbenex.app.R.id.bottomSheetMenuSixthButton;
    public static final int bottomSheetMenuSubtitleText = com.calbenex.app.R.id.bottomSheetMenuSubtitleText;
    public static final int bottomSheetMenuThirdButton = com.calbenex.app.R.id.bottomSheetMenuThirdButton;
    public static final int bottomSheetMenuTitleText = com.calbenex.app.R.id.bottomSheetMenuTitleText;
    public static final int bottomSheetMessageText = com.calbenex.app.R.id.bottomSheetMessageText;
    public static final int bottomSheetNegativeButton = com.calbenex.app.R.id.bottomSheetNegativeButton;
    public static final int bottomSheetPositiveButton = com.calbenex.app.R.id.bottomSheetPositiveButton;
    public static final int bottomSheetSecondAction = com.calbenex.app.R.id.bottomSheetSecondAction;
    public static final int bottomSheetSecondButton = com.calbenex.app.R.id.bottomSheetSecondButton;
    public static final int bottomSheetSixthAction = com.calbenex.app.R.id.bottomSheetSixthAction;
    public static final int bottomSheetThirdAction = com.calbenex.app.R.id.bottomSheetThirdAction;
    public static final int bottomSheetTitleText = com.calbenex.app.R.id.bottomSheetTitleText;
    public static final int bottomSpace = com.calbenex.app.R.id.bottomSpace;
    public static final int bottomSpacer = com.calbenex.app.R.id.bottomSpacer;
    public static final int bottom_sheet_button_1 = com.calbenex.app.R.id.bottom_sheet_button_1;
    public static final int bottom_sheet_button_2 = com.calbenex.app.R.id.bottom_sheet_button_2;
    public static final int bottom_sheet_button_3 = com.calbenex.app.R.id.bottom_sheet_button_3;
    public static final int bottom_sheet_separator = com.calbenex.app.R.id.bottom_sheet_separator;
    public static final int bottom_sheet_subtitle = com.calbenex.app.R.id.bottom_sheet_subtitle;
    public static final int bottom_sheet_title = com.calbenex.app.R.id.bottom_sheet_title;
    public static final int button = com.calbenex.app.R.id.button;
    public static final int buttonBarButton = com.calbenex.app.R.id.buttonBarButton;
    public static final int buttonBarDivider = com.calbenex.app.R.id.buttonBarDivider;
    public static final int buttonBarImageButton = com.calbenex.app.R.id.buttonBarImageButton;
    public static final int buttonBarLabel = com.calbenex.app.R.id.buttonBarLabel;
    public static final int buttonPanelAction = com.calbenex.app.R.id.buttonPanelAction;
    public static final int buttonPanelEndGuideline = com.calbenex.app.R.id.buttonPanelEndGuideline;
    public static final int buttonPanelFooter = com.calbenex.app.R.id.buttonPanelFooter;
    public static final int buttonPanelRow = com.calbenex.app.R.id.buttonPanelRow;
    public static final int buttonPanelSpacer = com.calbenex.app.R.id.buttonPanelSpacer;
    public static final int buttonPanelStartGuideline = com.calbenex.app.R.id.buttonPanelStartGuideline;
    public static final int buttonPanelSubtitle = com.calbenex.app.R.id.buttonPanelSubtitle;
    public static final int buttonPanelTitle = com.calbenex.app.R.id.buttonPanelTitle;
    public static final int buttonRecyclerButton = com.calbenex.app.R.id.buttonRecyclerButton;
    public static final int buttonRecyclerList = com.calbenex.app.R.id.buttonRecyclerList;
    public static final int buttonScreenBanner = com.calbenex.app.R.id.buttonScreenBanner;
    public static final int buttonScreenButtonState = com.calbenex.app.R.id.buttonScreenButtonState;
    public static final int buttonScreenDescription = com.calbenex.app.R.id.buttonScreenDescription;
    public static final int buttonScreenFirstText = com.calbenex.app.R.id.buttonScreenFirstText;
    public static final int buttonScreenIcon = com.calbenex.app.R.id.buttonScreenIcon;
    public static final int buttonScreenProgress = com.calbenex.app.R.id.buttonScreenProgress;
    public static final int buttonScreenSecondText = com.calbenex.app.R.id.buttonScreenSecondText;
    public static final int buttonScreenSubtitle = com.calbenex.app.R.id.buttonScreenSubtitle;
    public static final int buttonScreenTitle = com.calbenex.app.R.id.buttonScreenTitle;
    public static final int buttonScreenToolbar = com.calbenex.app.R.id.buttonScreenToolbar;
    public static final int buttonStateFirstText = com.calbenex.app.R.id.buttonStateFirstText;
    public static final int buttonStateSecondText = com.calbenex.app.R.id.buttonStateSecondText;
    public static final int buttonStateView = com.calbenex.app.R.id.buttonStateView;
    public static final int buttonsProgressBar = com.calbenex.app.R.id.buttonsProgressBar;
    public static final int buttonsProgressFirstButton = com.calbenex.app.R.id.buttonsProgressFirstButton;
    public static final int buttonsProgressImage = com.calbenex.app.R.id.buttonsProgressImage;
    public static final int buttonsProgressSecondButton = com.calbenex.app.R.id.buttonsProgressSecondButton;
    public static final int buttonsProgressThirdButton = com.calbenex.app.R.id.buttonsProgressThirdButton;
    public static final int cancel_icon_imageView = com.calbenex.app.R.id.cancel_icon_imageView;
    public static final int captionText = com.calbenex.app.R.id.captionText;
    public static final int cardView = com.calbenex.app.R.id.cardView;
    public static final int celebrationBarrier = com.calbenex.app.R.id.celebrationBarrier;
    public static final int celebrationEndGuideline = com.calbenex.app.R.id.celebrationEndGuideline;
    public static final int celebrationFirstButton = com.calbenex.app.R.id.celebrationFirstButton;
    public static final int celebrationGroupOne = com.calbenex.app.R.id.celebrationGroupOne;
    public static final int celebrationGroupTwo = com.calbenex.app.R.id.celebrationGroupTwo;
    public static final int celebrationImage = com.calbenex.app.R.id.celebrationImage;
    public static final int celebrationKonfetti = com.calbenex.app.R.id.celebrationKonfetti;
    public static final int celebrationMessage = com.calbenex.app.R.id.celebrationMessage;
    public static final int celebrationSecondButton = com.calbenex.app.R.id.celebrationSecondButton;
    public static final int celebrationSpaceFour = com.calbenex.app.R.id.celebrationSpaceFour;
    public static final int celebrationSpaceOne = com.calbenex.app.R.id.celebrationSpaceOne;
    public static final int celebrationSpaceThree = com.calbenex.app.R.id.celebrationSpaceThree;
    public static final int celebrationSpaceTwo = com.calbenex.app.R.id.celebrationSpaceTwo;
    public static final int celebrationStartGuideline = com.calbenex.app.R.id.celebrationStartGuideline;
    public static final int celebrationThirdButton = com.calbenex.app.R.id.celebrationThirdButton;
    public static final int celebrationTitle = com.calbenex.app.R.id.celebrationTitle;
    public static final int checkBox = com.calbenex.app.R.id.checkBox;
    public static final int checkableLayout = com.calbenex.app.R.id.checkableLayout;
    public static final int chipFilterRecyclerView = com.calbenex.app.R.id.chipFilterRecyclerView;
    public static final int chipFilterTitleText = com.calbenex.app.R.id.chipFilterTitleText;
    public static final int chipFilterToolbar = com.calbenex.app.R.id.chipFilterToolbar;
    public static final int chipGroup = com.calbenex.app.R.id.chipGroup;
    public static final int chipPickerAppBar = com.calbenex.app.R.id.chipPickerAppBar;
    public static final int chipPickerChips = com.calbenex.app.R.id.chipPickerChips;
    public static final int chipPickerDivider = com.calbenex.app.R.id.chipPickerDivider;
    public static final int chipPickerInput = com.calbenex.app.R.id.chipPickerInput;
    public static final int chipPickerList = com.calbenex.app.R.id.chipPickerList;
    public static final int chipPickerScroll = com.calbenex.app.R.id.chipPickerScroll;
    public static final int chipPickerTitle = com.calbenex.app.R.id.chipPickerTitle;
    public static final int chipPickerToolbar = com.calbenex.app.R.id.chipPickerToolbar;
    public static final int choiceRadioOptionFourRadio = com.calbenex.app.R.id.choiceRadioOptionFourRadio;
    public static final int choiceRadioOptionGroup = com.calbenex.app.R.id.choiceRadioOptionGroup;
    public static final int choiceRadioOptionOneLabel = com.calbenex.app.R.id.choiceRadioOptionOneLabel;
    public static final int choiceRadioOptionOneRadio = com.calbenex.app.R.id.choiceRadioOptionOneRadio;
    public static final int choiceRadioOptionThreeLabel = com.calbenex.app.R.id.choiceRadioOptionThreeLabel;
    public static final int choiceRadioOptionThreeRadio = com.calbenex.app.R.id.choiceRadioOptionThreeRadio;
    public static final int choiceRadioOptionTwoLabel = com.calbenex.app.R.id.choiceRadioOptionTwoLabel;
    public static final int choiceRadioOptionTwoRadio = com.calbenex.app.R.id.choiceRadioOptionTwoRadio;
    public static final int clickable_button = com.calbenex.app.R.id.clickable_button;
    public static final int clickable_text = com.calbenex.app.R.id.clickable_text;
    public static final int collapsingAppBarContent = com.calbenex.app.R.id.collapsingAppBarContent;
    public static final int collapsingAppBarFirstImage = com.calbenex.app.R.id.collapsingAppBarFirstImage;
    public static final int collapsingAppBarFirstText = com.calbenex.app.R.id.collapsingAppBarFirstText;
    public static final int collapsingAppBarSecondImage = com.calbenex.app.R.id.collapsingAppBarSecondImage;
    public static final int collapsingAppBarSecondText = com.calbenex.app.R.id.collapsingAppBarSecondText;
    public static final int collapsingAppBarToolbar = com.calbenex.app.R.id.collapsingAppBarToolbar;
    public static final int collapsingSearchButton = com.calbenex.app.R.id.collapsingSearchButton;
    public static final int collapsingSearchRecyclerView = com.calbenex.app.R.id.collapsingSearchRecyclerView;
    public static final int collapsingSearchSearchView = com.calbenex.app.R.id.collapsingSearchSearchView;
    public static final int collapsingSearchToolbarLayout = com.calbenex.app.R.id.collapsingSearchToolbarLayout;
    public static final int collapsingToolbarLayout = com.calbenex.app.R.id.collapsingToolbarLayout;
    public static final int composerRowsButton = com.calbenex.app.R.id.composerRowsButton;
    public static final int composerRowsFirstRow = com.calbenex.app.R.id.composerRowsFirstRow;
    public static final int composerRowsFourthRow = com.calbenex.app.R.id.composerRowsFourthRow;
    public static final int composerRowsImage = com.calbenex.app.R.id.composerRowsImage;
    public static final int composerRowsSecondRow = com.calbenex.app.R.id.composerRowsSecondRow;
    public static final int composerRowsSubtitle = com.calbenex.app.R.id.composerRowsSubtitle;
    public static final int composerRowsThirdRow = com.calbenex.app.R.id.composerRowsThirdRow;
    public static final int composerRowsTitle = com.calbenex.app.R.id.composerRowsTitle;
    public static final int composer_attach_button = com.calbenex.app.R.id.composer_attach_button;
    public static final int composer_barrier = com.calbenex.app.R.id.composer_barrier;
    public static final int composer_close_icon = com.calbenex.app.R.id.composer_close_icon;
    public static final int composer_container = com.calbenex.app.R.id.composer_container;
    public static final int composer_content_layout = com.calbenex.app.R.id.composer_content_layout;
    public static final int composer_divider = com.calbenex.app.R.id.composer_divider;
    public static final int composer_edit_text = com.calbenex.app.R.id.composer_edit_text;
    public static final int composer_left_icon = com.calbenex.app.R.id.composer_left_icon;
    public static final int composer_more_button = com.calbenex.app.R.id.composer_more_button;
    public static final int composer_right_icon = com.calbenex.app.R.id.composer_right_icon;
    public static final int composer_send_button = com.calbenex.app.R.id.composer_send_button;
    public static final int composer_separator = com.calbenex.app.R.id.composer_separator;
    public static final int composer_subtitle_text = com.calbenex.app.R.id.composer_subtitle_text;
    public static final int composer_title_text = com.calbenex.app.R.id.composer_title_text;
    public static final int composer_voice_button = com.calbenex.app.R.id.composer_voice_button;
    public static final int constraintButtonAction = com.calbenex.app.R.id.constraintButtonAction;
    public static final int constraintButtonDivider = com.calbenex.app.R.id.constraintButtonDivider;
    public static final int constraintButtonSubtitle = com.calbenex.app.R.id.constraintButtonSubtitle;
    public static final int constraintButtonTitle = com.calbenex.app.R.id.constraintButtonTitle;
    public static final int constraintImageBadge = com.calbenex.app.R.id.constraintImageBadge;
    public static final int constraintImageIcon = com.calbenex.app.R.id.constraintImageIcon;
    public static final int constraintImageSubtitle = com.calbenex.app.R.id.constraintImageSubtitle;
    public static final int constraintImageTitle = com.calbenex.app.R.id.constraintImageTitle;
    public static final int constraintLayoutContainer = com.calbenex.app.R.id.constraintLayoutContainer;
    public static final int contentContainer = com.calbenex.app.R.id.contentContainer;
    public static final int contentFragmentContainer = com.calbenex.app.R.id.contentFragmentContainer;
    public static final int contentFrame = com.calbenex.app.R.id.contentFrame;
    public static final int contentInclude = com.calbenex.app.R.id.contentInclude;
    public static final int contentLayout = com.calbenex.app.R.id.contentLayout;
    public static final int coordFormButtonRow = com.calbenex.app.R.id.coordFormButtonRow;
    public static final int coordFormImageView = com.calbenex.app.R.id.coordFormImageView;
    public static final int coordFormListView = com.calbenex.app.R.id.coordFormListView;
    public static final int coordFormPrimaryButton = com.calbenex.app.R.id.coordFormPrimaryButton;
    public static final int coordFormProgressBar = com.calbenex.app.R.id.coordFormProgressBar;
    public static final int coordFormSecondaryButton = com.calbenex.app.R.id.coordFormSecondaryButton;
    public static final int coordFormTitleText = com.calbenex.app.R.id.coordFormTitleText;
    public static final int coordFormToolbar = com.calbenex.app.R.id.coordFormToolbar;
    public static final int coordListListView = com.calbenex.app.R.id.coordListListView;
    public static final int coordListToolbar = com.calbenex.app.R.id.coordListToolbar;
    public static final int coordinatorContentFrame = com.calbenex.app.R.id.coordinatorContentFrame;
    public static final int coordinatorDetailContentRecycler = com.calbenex.app.R.id.coordinatorDetailContentRecycler;
    public static final int coordinatorDetailContentRoot = com.calbenex.app.R.id.coordinatorDetailContentRoot;
    public static final int coordinatorDetailContentText = com.calbenex.app.R.id.coordinatorDetailContentText;
    public static final int coordinatorDetailEmptyStateStub = com.calbenex.app.R.id.coordinatorDetailEmptyStateStub;
    public static final int coordinatorDetailHeaderBar = com.calbenex.app.R.id.coordinatorDetailHeaderBar;
    public static final int coordinatorDetailHeaderCollapse = com.calbenex.app.R.id.coordinatorDetailHeaderCollapse;
    public static final int coordinatorDetailHeroImage = com.calbenex.app.R.id.coordinatorDetailHeroImage;
    public static final int coordinatorDetailShieldImage = com.calbenex.app.R.id.coordinatorDetailShieldImage;
    public static final int coordinatorDetailTopToolbar = com.calbenex.app.R.id.coordinatorDetailTopToolbar;
    public static final int coordinatorMainContentRoot = com.calbenex.app.R.id.coordinatorMainContentRoot;
    public static final int coordinatorMainEmptyStateStub = com.calbenex.app.R.id.coordinatorMainEmptyStateStub;
    public static final int coordinatorMainHeadlineText = com.calbenex.app.R.id.coordinatorMainHeadlineText;
    public static final int coordinatorMainLogoImage = com.calbenex.app.R.id.coordinatorMainLogoImage;
    public static final int coordinatorMainResultList = com.calbenex.app.R.id.coordinatorMainResultList;
    public static final int coordinatorMainShieldImage = com.calbenex.app.R.id.coordinatorMainShieldImage;
    public static final int coordinatorMainToolbarContainer = com.calbenex.app.R.id.coordinatorMainToolbarContainer;
    public static final int coordinatorMainToolbarLayout = com.calbenex.app.R.id.coordinatorMainToolbarLayout;
    public static final int coordinatorMainTopToolbar = com.calbenex.app.R.id.coordinatorMainTopToolbar;
    public static final int coordinatorOverlayFrame = com.calbenex.app.R.id.coordinatorOverlayFrame;
    public static final int coordinatorProgressBar = com.calbenex.app.R.id.coordinatorProgressBar;
    public static final int coordinatorTabsAppBar = com.calbenex.app.R.id.coordinatorTabsAppBar;
    public static final int coordinatorTabsButton = com.calbenex.app.R.id.coordinatorTabsButton;
    public static final int coordinatorTabsCheckBox = com.calbenex.app.R.id.coordinatorTabsCheckBox;
    public static final int coordinatorTabsProgress = com.calbenex.app.R.id.coordinatorTabsProgress;
    public static final int coordinatorTabsRelativeLayout = com.calbenex.app.R.id.coordinatorTabsRelativeLayout;
    public static final int coordinatorTabsTabLayout = com.calbenex.app.R.id.coordinatorTabsTabLayout;
    public static final int coordinatorTabsText = com.calbenex.app.R.id.coordinatorTabsText;
    public static final int coordinatorTabsToolbar = com.calbenex.app.R.id.coordinatorTabsToolbar;
    public static final int coordinatorTabsViewPager = com.calbenex.app.R.id.coordinatorTabsViewPager;
    public static final int coordinatorToolbar = com.calbenex.app.R.id.coordinatorToolbar;
    public static final int coordinator_app_bar = com.calbenex.app.R.id.coordinator_app_bar;
    public static final int coordinator_collapsing_toolbar = com.calbenex.app.R.id.coordinator_collapsing_toolbar;
    public static final int coordinator_list = com.calbenex.app.R.id.coordinator_list;
    public static final int coordinator_primary_button = com.calbenex.app.R.id.coordinator_primary_button;
    public static final int coordinator_radio1 = com.calbenex.app.R.id.coordinator_radio1;
    public static final int coordinator_radio2 = com.calbenex.app.R.id.coordinator_radio2;
    public static final int coordinator_radio3 = com.calbenex.app.R.id.coordinator_radio3;
    public static final int coordinator_radio_group = com.calbenex.app.R.id.coordinator_radio_group;
    public static final int coordinator_secondary_button = com.calbenex.app.R.id.coordinator_secondary_button;
    public static final int coordinator_text1 = com.calbenex.app.R.id.coordinator_text1;
    public static final int coordinator_text2 = com.calbenex.app.R.id.coordinator_text2;
    public static final int coordinator_text3 = com.calbenex.app.R.id.coordinator_text3;
    public static final int coordinator_toolbar = com.calbenex.app.R.id.coordinator_toolbar;
    public static final int copyButton = com.calbenex.app.R.id.copyButton;
    public static final int currentCalls = com.calbenex.app.R.id.currentCalls;
    public static final int currentCallsView = com.calbenex.app.R.id.currentCallsView;
    public static final int currentLocationOption = com.calbenex.app.R.id.currentLocationOption;
    public static final int customLocationOption = com.calbenex.app.R.id.customLocationOption;
    public static final int debugMenuItem = com.calbenex.app.R.id.debugMenuItem;
    public static final int descriptionText = com.calbenex.app.R.id.descriptionText;
    public static final int descriptionTextView = com.calbenex.app.R.id.descriptionTextView;
    public static final int detailAppBar = com.calbenex.app.R.id.detailAppBar;
    public static final int detailAvatar = com.calbenex.app.R.id.detailAvatar;
    public static final int detailBottomPanel = com.calbenex.app.R.id.detailBottomPanel;
    public static final int detailContainer = com.calbenex.app.R.id.detailContainer;
    public static final int detailDivider = com.calbenex.app.R.id.detailDivider;
    public static final int detailFooterAction = com.calbenex.app.R.id.detailFooterAction;
    public static final int detailFooterText = com.calbenex.app.R.id.detailFooterText;
    public static final int detailHeader = com.calbenex.app.R.id.detailHeader;
    public static final int detailName = com.calbenex.app.R.id.detailName;
    public static final int detailProgress = com.calbenex.app.R.id.detailProgress;
    public static final int detailRecycler = com.calbenex.app.R.id.detailRecycler;
    public static final int detailStatus = com.calbenex.app.R.id.detailStatus;
    public static final int detailSubtitle = com.calbenex.app.R.id.detailSubtitle;
    public static final int detailText = com.calbenex.app.R.id.detailText;
    public static final int detailTextView = com.calbenex.app.R.id.detailTextView;
    public static final int detailToolbar = com.calbenex.app.R.id.detailToolbar;
    public static final int dialogEndGuideline = com.calbenex.app.R.id.dialogEndGuideline;
    public static final int dialogFooter = com.calbenex.app.R.id.dialogFooter;
    public static final int dialogMessage = com.calbenex.app.R.id.dialogMessage;
    public static final int dialogNegative = com.calbenex.app.R.id.dialogNegative;
    public static final int dialogPositive = com.calbenex.app.R.id.dialogPositive;
    public static final int dialogStartGuideline = com.calbenex.app.R.id.dialogStartGuideline;
    public static final int dialogTitle = com.calbenex.app.R.id.dialogTitle;
    public static final int divider = com.calbenex.app.R.id.divider;
    public static final int downloadActionButton = com.calbenex.app.R.id.downloadActionButton;
    public static final int downloadActionLabel = com.calbenex.app.R.id.downloadActionLabel;
    public static final int downloadButtonRow = com.calbenex.app.R.id.downloadButtonRow;
    public static final int downloadContent = com.calbenex.app.R.id.downloadContent;
    public static final int downloadIcon = com.calbenex.app.R.id.downloadIcon;
    public static final int downloadProgress = com.calbenex.app.R.id.downloadProgress;
    public static final int downloadSubtitle = com.calbenex.app.R.id.downloadSubtitle;
    public static final int downloadTitle = com.calbenex.app.R.id.downloadTitle;
    public static final int drawerFragmentContainer = com.calbenex.app.R.id.drawerFragmentContainer;
    public static final int drawerFragmentCoordinator = com.calbenex.app.R.id.drawerFragmentCoordinator;
    public static final int drawer_fragment_first = com.calbenex.app.R.id.drawer_fragment_first;
    public static final int drawer_fragment_second = com.calbenex.app.R.id.drawer_fragment_second;
    public static final int drawer_main_content = com.calbenex.app.R.id.drawer_main_content;
    public static final int drawer_progress = com.calbenex.app.R.id.drawer_progress;
    public static final int dualFirstInput = com.calbenex.app.R.id.dualFirstInput;
    public static final int dualInputLayout = com.calbenex.app.R.id.dualInputLayout;
    public static final int dualProgressBar = com.calbenex.app.R.id.dualProgressBar;
    public static final int dualSecondInput = com.calbenex.app.R.id.dualSecondInput;
    public static final int dualTextSummary = com.calbenex.app.R.id.dualTextSummary;
    public static final int dualTextTitle = com.calbenex.app.R.id.dualTextTitle;
    public static final int editText = com.calbenex.app.R.id.editText;
    public static final int editable = com.calbenex.app.R.id.editable;
    public static final int editorActionRow = com.calbenex.app.R.id.editorActionRow;
    public static final int editorBottomPanel = com.calbenex.app.R.id.editorBottomPanel;
    public static final int editorExtraPanel = com.calbenex.app.R.id.editorExtraPanel;
    public static final int editorFooterPanel = com.calbenex.app.R.id.editorFooterPanel;
    public static final int editorImageView = com.calbenex.app.R.id.editorImageView;
    public static final int editorInputField = com.calbenex.app.R.id.editorInputField;
    public static final int editorLeftPanel = com.calbenex.app.R.id.editorLeftPanel;
    public static final int editorMiddlePanel = com.calbenex.app.R.id.editorMiddlePanel;
    public static final int editorRightPanel = com.calbenex.app.R.id.editorRightPanel;
    public static final int editorTitleText = com.calbenex.app.R.id.editorTitleText;
    public static final int editorTopPanel = com.calbenex.app.R.id.editorTopPanel;
    public static final int endGuideline = com.calbenex.app.R.id.endGuideline;
    public static final int expandable_arrow = com.calbenex.app.R.id.expandable_arrow;
    public static final int expandable_content = com.calbenex.app.R.id.expandable_content;
    public static final int fab = com.calbenex.app.R.id.fab;
    public static final int fabMenuListFirstFab = com.calbenex.app.R.id.fabMenuListFirstFab;
    public static final int fabMenuListMenuView = com.calbenex.app.R.id.fabMenuListMenuView;
    public static final int fabMenuListRecyclerView = com.calbenex.app.R.id.fabMenuListRecyclerView;
    public static final int fabMenuListSecondFab = com.calbenex.app.R.id.fabMenuListSecondFab;
    public static final int fab_first = com.calbenex.app.R.id.fab_first;
    public static final int fab_first_label = com.calbenex.app.R.id.fab_first_label;
    public static final int fab_overlay = com.calbenex.app.R.id.fab_overlay;
    public static final int fab_second = com.calbenex.app.R.id.fab_second;
    public static final int fab_second_label = com.calbenex.app.R.id.fab_second_label;
    public static final int fab_third = com.calbenex.app.R.id.fab_third;
    public static final int firstDetailText = com.calbenex.app.R.id.firstDetailText;
    public static final int floatingActionFab = com.calbenex.app.R.id.floatingActionFab;
    public static final int floatingActionIncludedSheet = com.calbenex.app.R.id.floatingActionIncludedSheet;
    public static final int flow = com.calbenex.app.R.id.flow;
    public static final int flowDetailText = com.calbenex.app.R.id.flowDetailText;
    public static final int flowFormBottomFlow = com.calbenex.app.R.id.flowFormBottomFlow;
    public static final int flowFormDetail = com.calbenex.app.R.id.flowFormDetail;
    public static final int flowFormDivider = com.calbenex.app.R.id.flowFormDivider;
    public static final int flowFormFooterFlow = com.calbenex.app.R.id.flowFormFooterFlow;
    public static final int flowFormIcon = com.calbenex.app.R.id.flowFormIcon;
    public static final int flowFormLabel = com.calbenex.app.R.id.flowFormLabel;
    public static final int flowFormMiddleFlow = com.calbenex.app.R.id.flowFormMiddleFlow;
    public static final int flowFormPrimaryButton = com.calbenex.app.R.id.flowFormPrimaryButton;
    public static final int flowFormSecondaryButton = com.calbenex.app.R.id.flowFormSecondaryButton;
    public static final int flowFormSubtitle = com.calbenex.app.R.id.flowFormSubtitle;
    public static final int flowFormTitle = com.calbenex.app.R.id.flowFormTitle;
    public static final int flowFormTopFlow = com.calbenex.app.R.id.flowFormTopFlow;
    public static final int flowFormValue = com.calbenex.app.R.id.flowFormValue;
    public static final int flowHelper = com.calbenex.app.R.id.flowHelper;
    public static final int flowIconImage = com.calbenex.app.R.id.flowIconImage;
    public static final int flowImage = com.calbenex.app.R.id.flowImage;
    public static final int flowProgressBar = com.calbenex.app.R.id.flowProgressBar;
    public static final int flowProgressFirstButton = com.calbenex.app.R.id.flowProgressFirstButton;
    public static final int flowProgressFirstText = com.calbenex.app.R.id.flowProgressFirstText;
    public static final int flowProgressFlow = com.calbenex.app.R.id.flowProgressFlow;
    public static final int flowProgressSecondButton = com.calbenex.app.R.id.flowProgressSecondButton;
    public static final int flowProgressSecondText = com.calbenex.app.R.id.flowProgressSecondText;
    public static final int flowSubtitleText = com.calbenex.app.R.id.flowSubtitleText;
    public static final int flowText = com.calbenex.app.R.id.flowText;
    public static final int flowTitleText = com.calbenex.app.R.id.flowTitleText;
    public static final int footerText = com.calbenex.app.R.id.footerText;
    public static final int formActionButton = com.calbenex.app.R.id.formActionButton;
    public static final int formButton = com.calbenex.app.R.id.formButton;
    public static final int formCheckBox = com.calbenex.app.R.id.formCheckBox;
    public static final int formEndGuideline = com.calbenex.app.R.id.formEndGuideline;
    public static final int formIcon = com.calbenex.app.R.id.formIcon;
    public static final int formInput = com.calbenex.app.R.id.formInput;
    public static final int formInputLayout = com.calbenex.app.R.id.formInputLayout;
    public static final int formLabelTextView = com.calbenex.app.R.id.formLabelTextView;
    public static final int formMessage = com.calbenex.app.R.id.formMessage;
    public static final int formNegativeButton = com.calbenex.app.R.id.formNegativeButton;
    public static final int formPositiveButton = com.calbenex.app.R.id.formPositiveButton;
    public static final int formRecycler = com.calbenex.app.R.id.formRecycler;
    public static final int formScreenActionButton = com.calbenex.app.R.id.formScreenActionButton;
    public static final int formScreenCaption = com.calbenex.app.R.id.formScreenCaption;
    public static final int formScreenContainer = com.calbenex.app.R.id.formScreenContainer;
    public static final int formScreenDetail = com.calbenex.app.R.id.formScreenDetail;
    public static final int formScreenEndGuideline = com.calbenex.app.R.id.formScreenEndGuideline;
    public static final int formScreenFooter = com.calbenex.app.R.id.formScreenFooter;
    public static final int formScreenGroup = com.calbenex.app.R.id.formScreenGroup;
    public static final int formScreenIcon = com.calbenex.app.R.id.formScreenIcon;
    public static final int formScreenInput = com.calbenex.app.R.id.formScreenInput;
    public static final int formScreenInputLayout = com.calbenex.app.R.id.formScreenInputLayout;
    public static final int formScreenLabel = com.calbenex.app.R.id.formScreenLabel;
    public static final int formScreenSecondButton = com.calbenex.app.R.id.formScreenSecondButton;
    public static final int formScreenSecondInput = com.calbenex.app.R.id.formScreenSecondInput;
    public static final int formScreenSecondInputLayout = com.calbenex.app.R.id.formScreenSecondInputLayout;
    public static final int formScreenSecondLabel = com.calbenex.app.R.id.formScreenSecondLabel;
    public static final int formScreenSpacer = com.calbenex.app.R.id.formScreenSpacer;
    public static final int formScreenSpacerOne = com.calbenex.app.R.id.formScreenSpacerOne;
    public static final int formScreenSpacerThree = com.calbenex.app.R.id.formScreenSpacerThree;
    public static final int formScreenSpacerTwo = com.calbenex.app.R.id.formScreenSpacerTwo;
    public static final int formScreenStartGuideline = com.calbenex.app.R.id.formScreenStartGuideline;
    public static final int formScreenTitle = com.calbenex.app.R.id.formScreenTitle;
    public static final int formScrollActionButton = com.calbenex.app.R.id.formScrollActionButton;
    public static final int formScrollBottomSpacer = com.calbenex.app.R.id.formScrollBottomSpacer;
    public static final int formScrollCheckBox = com.calbenex.app.R.id.formScrollCheckBox;
    public static final int formScrollContentGroup = com.calbenex.app.R.id.formScrollContentGroup;
    public static final int formScrollContentRoot = com.calbenex.app.R.id.formScrollContentRoot;
    public static final int formScrollDescriptionText = com.calbenex.app.R.id.formScrollDescriptionText;
    public static final int formScrollEndGuideline = com.calbenex.app.R.id.formScrollEndGuideline;
    public static final int formScrollFootnoteText = com.calbenex.app.R.id.formScrollFootnoteText;
    public static final int formScrollGuidelineEnd = com.calbenex.app.R.id.formScrollGuidelineEnd;
    public static final int formScrollGuidelineStart = com.calbenex.app.R.id.formScrollGuidelineStart;
    public static final int formScrollHeadingText = com.calbenex.app.R.id.formScrollHeadingText;
    public static final int formScrollHelperActions = com.calbenex.app.R.id.formScrollHelperActions;
    public static final int formScrollIconImage = com.calbenex.app.R.id.formScrollIconImage;
    public static final int formScrollInputLayout = com.calbenex.app.R.id.formScrollInputLayout;
    public static final int formScrollLegalsText = com.calbenex.app.R.id.formScrollLegalsText;
    public static final int formScrollLinkButton = com.calbenex.app.R.id.formScrollLinkButton;
    public static final int formScrollPrimaryInput = com.calbenex.app.R.id.formScrollPrimaryInput;
    public static final int formScrollPrimaryLayout = com.calbenex.app.R.id.formScrollPrimaryLayout;
    public static final int formScrollSecondaryActions = com.calbenex.app.R.id.formScrollSecondaryActions;
    public static final int formScrollSecondaryButton = com.calbenex.app.R.id.formScrollSecondaryButton;
    public static final int formScrollSecondaryInput = com.calbenex.app.R.id.formScrollSecondaryInput;
    public static final int formScrollSecondaryLayout = com.calbenex.app.R.id.formScrollSecondaryLayout;
    public static final int formScrollSpacer = com.calbenex.app.R.id.formScrollSpacer;
    public static final int formScrollSpacerCenter = com.calbenex.app.R.id.formScrollSpacerCenter;
    public static final int formScrollSpacerEnd = com.calbenex.app.R.id.formScrollSpacerEnd;
    public static final int formScrollSpacerStart = com.calbenex.app.R.id.formScrollSpacerStart;
    public static final int formScrollSpacerTail = com.calbenex.app.R.id.formScrollSpacerTail;
    public static final int formScrollStartGuideline = com.calbenex.app.R.id.formScrollStartGuideline;
    public static final int formScrollSubtitleText = com.calbenex.app.R.id.formScrollSubtitleText;
    public static final int formScrollTitleText = com.calbenex.app.R.id.formScrollTitleText;
    public static final int formSpacerBottom = com.calbenex.app.R.id.formSpacerBottom;
    public static final int formSpacerMiddle = com.calbenex.app.R.id.formSpacerMiddle;
    public static final int formSpacerTop = com.calbenex.app.R.id.formSpacerTop;
    public static final int formStartGuideline = com.calbenex.app.R.id.formStartGuideline;
    public static final int formTitle = com.calbenex.app.R.id.formTitle;
    public static final int formToolbar = com.calbenex.app.R.id.formToolbar;
    public static final int form_cancel_button = com.calbenex.app.R.id.form_cancel_button;
    public static final int form_end_guideline = com.calbenex.app.R.id.form_end_guideline;
    public static final int form_first_button = com.calbenex.app.R.id.form_first_button;
    public static final int form_helper = com.calbenex.app.R.id.form_helper;
    public static final int form_input_field = com.calbenex.app.R.id.form_input_field;
    public static final int form_input_layout = com.calbenex.app.R.id.form_input_layout;
    public static final int form_label = com.calbenex.app.R.id.form_label;
    public static final int form_second_button = com.calbenex.app.R.id.form_second_button;
    public static final int form_spacer = com.calbenex.app.R.id.form_spacer;
    public static final int form_start_guideline = com.calbenex.app.R.id.form_start_guideline;
    public static final int form_title = com.calbenex.app.R.id.form_title;
    public static final int fragmentContainer = com.calbenex.app.R.id.fragmentContainer;
    public static final int fragmentHostActionButton = com.calbenex.app.R.id.fragmentHostActionButton;
    public static final int fragmentHostAvatarImage = com.calbenex.app.R.id.fragmentHostAvatarImage;
    public static final int fragmentHostBadgeImage = com.calbenex.app.R.id.fragmentHostBadgeImage;
    public static final int fragmentHostContainer = com.calbenex.app.R.id.fragmentHostContainer;
    public static final int fragmentHostContentLayout = com.calbenex.app.R.id.fragmentHostContentLayout;
    public static final int fragmentHostCountText = com.calbenex.app.R.id.fragmentHostCountText;
    public static final int fragmentHostDividerView = com.calbenex.app.R.id.fragmentHostDividerView;
    public static final int fragmentHostFragmentContainer = com.calbenex.app.R.id.fragmentHostFragmentContainer;
    public static final int fragmentHostHeader = com.calbenex.app.R.id.fragmentHostHeader;
    public static final int fragmentHostHeaderBackground = com.calbenex.app.R.id.fragmentHostHeaderBackground;
    public static final int fragmentHostIconImage = com.calbenex.app.R.id.fragmentHostIconImage;
    public static final int fragmentHostStatusText = com.calbenex.app.R.id.fragmentHostStatusText;
    public static final int fragmentHostSubtitleText = com.calbenex.app.R.id.fragmentHostSubtitleText;
    public static final int fragmentHostTitleText = com.calbenex.app.R.id.fragmentHostTitleText;
    public static final int fragment_container = com.calbenex.app.R.id.fragment_container;
    public static final int frameButtonActionButton = com.calbenex.app.R.id.frameButtonActionButton;
    public static final int frameButtonTitleText = com.calbenex.app.R.id.frameButtonTitleText;
    public static final int frameFragmentContainer = com.calbenex.app.R.id.frameFragmentContainer;
    public static final int frameTextFirst = com.calbenex.app.R.id.frameTextFirst;
    public static final int frameTextSecond = com.calbenex.app.R.id.frameTextSecond;
    public static final int frame_content_layout = com.calbenex.app.R.id.frame_content_layout;
    public static final int framedFormFirstButton = com.calbenex.app.R.id.framedFormFirstButton;
    public static final int framedFormFooter = com.calbenex.app.R.id.framedFormFooter;
    public static final int framedFormHint = com.calbenex.app.R.id.framedFormHint;
    public static final int framedFormInput = com.calbenex.app.R.id.framedFormInput;
    public static final int framedFormInputLayout = com.calbenex.app.R.id.framedFormInputLayout;
    public static final int framedFormLabel = com.calbenex.app.R.id.framedFormLabel;
    public static final int framedFormSecondButton = com.calbenex.app.R.id.framedFormSecondButton;
    public static final int framedListFirstRow = com.calbenex.app.R.id.framedListFirstRow;
    public static final int framedListFrame = com.calbenex.app.R.id.framedListFrame;
    public static final int framedListIcon = com.calbenex.app.R.id.framedListIcon;
    public static final int framedListLabel = com.calbenex.app.R.id.framedListLabel;
    public static final int framedListSecondRow = com.calbenex.app.R.id.framedListSecondRow;
    public static final int framedTextFirstPanel = com.calbenex.app.R.id.framedTextFirstPanel;
    public static final int framedTextFrame = com.calbenex.app.R.id.framedTextFrame;
    public static final int framedTextSecondPanel = com.calbenex.app.R.id.framedTextSecondPanel;
    public static final int framedTextSubtitle = com.calbenex.app.R.id.framedTextSubtitle;
    public static final int framedTextTitle = com.calbenex.app.R.id.framedTextTitle;
    public static final int framedTextValue = com.calbenex.app.R.id.framedTextValue;
    public static final int general_layout = com.calbenex.app.R.id.general_layout;
    public static final int glassStateGlassView = com.calbenex.app.R.id.glassStateGlassView;
    public static final int group = com.calbenex.app.R.id.group;
    public static final int guidedBody = com.calbenex.app.R.id.guidedBody;
    public static final int guidedDivider = com.calbenex.app.R.id.guidedDivider;
    public static final int guidedEndGuideline = com.calbenex.app.R.id.guidedEndGuideline;
    public static final int guidedIcon = com.calbenex.app.R.id.guidedIcon;
    public static final int guidedPrimaryButton = com.calbenex.app.R.id.guidedPrimaryButton;
    public static final int guidedSecondaryButton = com.calbenex.app.R.id.guidedSecondaryButton;
    public static final int guidedSpacerBottom = com.calbenex.app.R.id.guidedSpacerBottom;
    public static final int guidedSpacerEnd = com.calbenex.app.R.id.guidedSpacerEnd;
    public static final int guidedSpacerStart = com.calbenex.app.R.id.guidedSpacerStart;
    public static final int guidedSpacerTop = com.calbenex.app.R.id.guidedSpacerTop;
    public static final int guidedStartGuideline = com.calbenex.app.R.id.guidedStartGuideline;
    public static final int guidedTitle = com.calbenex.app.R.id.guidedTitle;
    public static final int guidelineEnd = com.calbenex.app.R.id.guidelineEnd;
    public static final int guidelineLayoutButton = com.calbenex.app.R.id.guidelineLayoutButton;
    public static final int guidelineLayoutFirstSpace = com.calbenex.app.R.id.guidelineLayoutFirstSpace;
    public static final int guidelineLayoutFirstText = com.calbenex.app.R.id.guidelineLayoutFirstText;
    public static final int guidelineLayoutFourthSpace = com.calbenex.app.R.id.guidelineLayoutFourthSpace;
    public static final int guidelineLayoutImage = com.calbenex.app.R.id.guidelineLayoutImage;
    public static final int guidelineLayoutSecondSpace = com.calbenex.app.R.id.guidelineLayoutSecondSpace;
    public static final int guidelineLayoutSecondText = com.calbenex.app.R.id.guidelineLayoutSecondText;
    public static final int guidelineLayoutThirdSpace = com.calbenex.app.R.id.guidelineLayoutThirdSpace;
    public static final int guidelineStart = com.calbenex.app.R.id.guidelineStart;
    public static final int hiddenMenuItem = com.calbenex.app.R.id.hiddenMenuItem;
    public static final int homeBadgeButton = com.calbenex.app.R.id.homeBadgeButton;
    public static final int homeChip = com.calbenex.app.R.id.homeChip;
    public static final int homeConfetti = com.calbenex.app.R.id.homeConfetti;
    public static final int homeConstraintLayout = com.calbenex.app.R.id.homeConstraintLayout;
    public static final int homeContent = com.calbenex.app.R.id.homeContent;
    public static final int homeFrame = com.calbenex.app.R.id.homeFrame;
    public static final int homeHeader = com.calbenex.app.R.id.homeHeader;
    public static final int homeImageView = com.calbenex.app.R.id.homeImageView;
    public static final int homeRecyclerView = com.calbenex.app.R.id.homeRecyclerView;
    public static final int homeSecondConstraintLayout = com.calbenex.app.R.id.homeSecondConstraintLayout;
    public static final int homeSecondFrame = com.calbenex.app.R.id.homeSecondFrame;
    public static final int homeSecondViewStub = com.calbenex.app.R.id.homeSecondViewStub;
    public static final int homeSnowfall = com.calbenex.app.R.id.homeSnowfall;
    public static final int homeSubtitleText = com.calbenex.app.R.id.homeSubtitleText;
    public static final int homeTextView = com.calbenex.app.R.id.homeTextView;
    public static final int homeTitleText = com.calbenex.app.R.id.homeTitleText;
    public static final int homeToolbar = com.calbenex.app.R.id.homeToolbar;
    public static final int homeViewStub = com.calbenex.app.R.id.homeViewStub;
    public static final int icon = com.calbenex.app.R.id.icon;
    public static final int iconDetailText = com.calbenex.app.R.id.iconDetailText;
    public static final int iconImage = com.calbenex.app.R.id.iconImage;
    public static final int iconImageView = com.calbenex.app.R.id.iconImageView;
    public static final int iconTitleText = com.calbenex.app.R.id.iconTitleText;
    public static final int iconView = com.calbenex.app.R.id.iconView;
    public static final int icon_imageView = com.calbenex.app.R.id.icon_imageView;
    public static final int icon_label_icon = com.calbenex.app.R.id.icon_label_icon;
    public static final int icon_label_text = com.calbenex.app.R.id.icon_label_text;
    public static final int idText = com.calbenex.app.R.id.idText;
    public static final int imageButton1 = com.calbenex.app.R.id.imageButton1;
    public static final int imageButton2 = com.calbenex.app.R.id.imageButton2;
    public static final int imageButton3 = com.calbenex.app.R.id.imageButton3;
    public static final int imageButton4 = com.calbenex.app.R.id.imageButton4;
    public static final int imageButton5 = com.calbenex.app.R.id.imageButton5;
    public static final int imageButton6 = com.calbenex.app.R.id.imageButton6;
    public static final int imageButton7 = com.calbenex.app.R.id.imageButton7;
    public static final int imageButton8 = com.calbenex.app.R.id.imageButton8;
    public static final int imageButtonTextsButton = com.calbenex.app.R.id.imageButtonTextsButton;
    public static final int imageButtonTextsFirstText = com.calbenex.app.R.id.imageButtonTextsFirstText;
    public static final int imageButtonTextsImage = com.calbenex.app.R.id.imageButtonTextsImage;
    public static final int imageButtonTextsSecondText = com.calbenex.app.R.id.imageButtonTextsSecondText;
    public static final int imageFive = com.calbenex.app.R.id.imageFive;
    public static final int imageFour = com.calbenex.app.R.id.imageFour;
    public static final int imageFragmentContainer = com.calbenex.app.R.id.imageFragmentContainer;
    public static final int imageIcon = com.calbenex.app.R.id.imageIcon;
    public static final int imageLabel = com.calbenex.app.R.id.imageLabel;
    public static final int imageLayoutImageView = com.calbenex.app.R.id.imageLayoutImageView;
    public static final int imageOne = com.calbenex.app.R.id.imageOne;
    public static final int imageSeven = com.calbenex.app.R.id.imageSeven;
    public static final int imageSix = com.calbenex.app.R.id.imageSix;
    public static final int imageTextIcon = com.calbenex.app.R.id.imageTextIcon;
    public static final int imageTextImage = com.calbenex.app.R.id.imageTextImage;
    public static final int imageTextSubtitle = com.calbenex.app.R.id.imageTextSubtitle;
    public static final int imageTextText = com.calbenex.app.R.id.imageTextText;
    public static final int imageTextTitle = com.calbenex.app.R.id.imageTextTitle;
    public static final int imageThree = com.calbenex.app.R.id.imageThree;
    public static final int imageTitleButtonButton = com.calbenex.app.R.id.imageTitleButtonButton;
    public static final int imageTitleButtonImage = com.calbenex.app.R.id.imageTitleButtonImage;
    public static final int imageTitleButtonSubtitle = com.calbenex.app.R.id.imageTitleButtonSubtitle;
    public static final int imageTitleButtonTitle = com.calbenex.app.R.id.imageTitleButtonTitle;
    public static final int imageTwo = com.calbenex.app.R.id.imageTwo;
    public static final int imageView = com.calbenex.app.R.id.imageView;
    public static final int imageView1 = com.calbenex.app.R.id.imageView1;
    public static final int imageView2 = com.calbenex.app.R.id.imageView2;
    public static final int imageView3 = com.calbenex.app.R.id.imageView3;
    public static final int image_flow_image = com.calbenex.app.R.id.image_flow_image;
    public static final int image_flow_image_2 = com.calbenex.app.R.id.image_flow_image_2;
    public static final int image_flow_layout = com.calbenex.app.R.id.image_flow_layout;
    public static final int image_flow_text = com.calbenex.app.R.id.image_flow_text;
    public static final int included = com.calbenex.app.R.id.included;
    public static final int includedLayout = com.calbenex.app.R.id.includedLayout;
    public static final int includedLayoutFirstText = com.calbenex.app.R.id.includedLayoutFirstText;
    public static final int includedLayoutFrame = com.calbenex.app.R.id.includedLayoutFrame;
    public static final int includedLayoutImage = com.calbenex.app.R.id.includedLayoutImage;
    public static final int includedLayoutInner = com.calbenex.app.R.id.includedLayoutInner;
    public static final int includedLayoutRelative = com.calbenex.app.R.id.includedLayoutRelative;
    public static final int includedLayoutRow = com.calbenex.app.R.id.includedLayoutRow;
    public static final int includedLayoutSecondText = com.calbenex.app.R.id.includedLayoutSecondText;
    public static final int includedTextDivider = com.calbenex.app.R.id.includedTextDivider;
    public static final int includedTextTitle = com.calbenex.app.R.id.includedTextTitle;
    public static final int includedTextValue = com.calbenex.app.R.id.includedTextValue;
    public static final int infoText = com.calbenex.app.R.id.infoText;
    public static final int input = com.calbenex.app.R.id.input;
    public static final int inputEditText = com.calbenex.app.R.id.inputEditText;
    public static final int inputLayout = com.calbenex.app.R.id.inputLayout;
    public static final int installStatus = com.calbenex.app.R.id.installStatus;
    public static final int itemActionsDetail = com.calbenex.app.R.id.itemActionsDetail;
    public static final int itemActionsFirstButton = com.calbenex.app.R.id.itemActionsFirstButton;
    public static final int itemActionsFooter = com.calbenex.app.R.id.itemActionsFooter;
    public static final int itemActionsIcon = com.calbenex.app.R.id.itemActionsIcon;
    public static final int itemActionsSecondButton = com.calbenex.app.R.id.itemActionsSecondButton;
    public static final int itemActionsSubtitle = com.calbenex.app.R.id.itemActionsSubtitle;
    public static final int itemActionsTitle = com.calbenex.app.R.id.itemActionsTitle;
    public static final int itemEditable = com.calbenex.app.R.id.itemEditable;
    public static final int itemHeaderDivider = com.calbenex.app.R.id.itemHeaderDivider;
    public static final int itemHeaderIcon = com.calbenex.app.R.id.itemHeaderIcon;
    public static final int itemHeaderTitleText = com.calbenex.app.R.id.itemHeaderTitleText;
    public static final int itemIcon = com.calbenex.app.R.id.itemIcon;
    public static final int itemLayout = com.calbenex.app.R.id.itemLayout;
    public static final int itemSecondaryAccessory = com.calbenex.app.R.id.itemSecondaryAccessory;
    public static final int itemSubtitle = com.calbenex.app.R.id.itemSubtitle;
    public static final int itemTextButton = com.calbenex.app.R.id.itemTextButton;
    public static final int itemTextImage = com.calbenex.app.R.id.itemTextImage;
    public static final int itemTextSubtitle = com.calbenex.app.R.id.itemTextSubtitle;
    public static final int itemTextTitle = com.calbenex.app.R.id.itemTextTitle;
    public static final int itemTitle = com.calbenex.app.R.id.itemTitle;
    public static final int keysBackupBanner = com.calbenex.app.R.id.keysBackupBanner;
    public static final int labelText = com.calbenex.app.R.id.labelText;
    public static final int labelTextView = com.calbenex.app.R.id.labelTextView;
    public static final int layoutOne = com.calbenex.app.R.id.layoutOne;
    public static final int layoutTwo = com.calbenex.app.R.id.layoutTwo;
    public static final int leadingIcon = com.calbenex.app.R.id.leadingIcon;
    public static final int leadingImageView = com.calbenex.app.R.id.leadingImageView;
    public static final int left_icon_imageView = com.calbenex.app.R.id.left_icon_imageView;
    public static final int linearContainer = com.calbenex.app.R.id.linearContainer;
    public static final int linearTextsSubtitle = com.calbenex.app.R.id.linearTextsSubtitle;
    public static final int linearTextsTitle = com.calbenex.app.R.id.linearTextsTitle;
    public static final int linearTextsValue = com.calbenex.app.R.id.linearTextsValue;
    public static final int listScreenAction = com.calbenex.app.R.id.listScreenAction;
    public static final int listScreenRecycler = com.calbenex.app.R.id.listScreenRecycler;
    public static final int listScreenSubtitle = com.calbenex.app.R.id.listScreenSubtitle;
    public static final int listScreenTitle = com.calbenex.app.R.id.listScreenTitle;
    public static final int listToolbarFab = com.calbenex.app.R.id.listToolbarFab;
    public static final int listToolbarRecycler = com.calbenex.app.R.id.listToolbarRecycler;
    public static final int listToolbarSearch = com.calbenex.app.R.id.listToolbarSearch;
    public static final int listToolbarToolbar = com.calbenex.app.R.id.listToolbarToolbar;
    public static final int list_action_button = com.calbenex.app.R.id.list_action_button;
    public static final int list_add_button = com.calbenex.app.R.id.list_add_button;
    public static final int list_frame = com.calbenex.app.R.id.list_frame;
    public static final int list_recycler_view = com.calbenex.app.R.id.list_recycler_view;
    public static final int list_toolbar = com.calbenex.app.R.id.list_toolbar;
    public static final int liveLocationOption = com.calbenex.app.R.id.liveLocationOption;
    public static final int liveLocationStatusView = com.calbenex.app.R.id.liveLocationStatusView;
    public static final int loadingBottomImage = com.calbenex.app.R.id.loadingBottomImage;
    public static final int loadingIconView = com.calbenex.app.R.id.loadingIconView;
    public static final int loadingMessageText = com.calbenex.app.R.id.loadingMessageText;
    public static final int loadingProgressBar = com.calbenex.app.R.id.loadingProgressBar;
    public static final int loadingTitleText = com.calbenex.app.R.id.loadingTitleText;
    public static final int loadingTopImage = com.calbenex.app.R.id.loadingTopImage;
    public static final int locationOptionsBottomDivider = com.calbenex.app.R.id.locationOptionsBottomDivider;
    public static final int locationOptionsTopDivider = com.calbenex.app.R.id.locationOptionsTopDivider;
    public static final int loginEmailInput = com.calbenex.app.R.id.loginEmailInput;
    public static final int loginEmailLayout = com.calbenex.app.R.id.loginEmailLayout;
    public static final int loginForgotText = com.calbenex.app.R.id.loginForgotText;
    public static final int loginPasswordInput = com.calbenex.app.R.id.loginPasswordInput;
    public static final int loginPasswordLayout = com.calbenex.app.R.id.loginPasswordLayout;
    public static final int loginSubmitButton = com.calbenex.app.R.id.loginSubmitButton;
    public static final int login_button = com.calbenex.app.R.id.login_button;
    public static final int login_description_text = com.calbenex.app.R.id.login_description_text;
    public static final int login_footer_layout = com.calbenex.app.R.id.login_footer_layout;
    public static final int login_forgot_password_text = com.calbenex.app.R.id.login_forgot_password_text;
    public static final int login_form_bottom_space = com.calbenex.app.R.id.login_form_bottom_space;
    public static final int login_form_end_guideline = com.calbenex.app.R.id.login_form_end_guideline;
    public static final int login_form_icon = com.calbenex.app.R.id.login_form_icon;
    public static final int login_form_input_layout = com.calbenex.app.R.id.login_form_input_layout;
    public static final int login_form_middle_space = com.calbenex.app.R.id.login_form_middle_space;
    public static final int login_form_start_guideline = com.calbenex.app.R.id.login_form_start_guideline;
    public static final int login_form_submit_button = com.calbenex.app.R.id.login_form_submit_button;
    public static final int login_form_subtitle = com.calbenex.app.R.id.login_form_subtitle;
    public static final int login_form_title = com.calbenex.app.R.id.login_form_title;
    public static final int login_form_top_space = com.calbenex.app.R.id.login_form_top_space;
    public static final int login_info_text = com.calbenex.app.R.id.login_info_text;
    public static final int login_logo_image = com.calbenex.app.R.id.login_logo_image;
    public static final int login_password_input = com.calbenex.app.R.id.login_password_input;
    public static final int login_password_layout = com.calbenex.app.R.id.login_password_layout;
    public static final int login_register_button = com.calbenex.app.R.id.login_register_button;
    public static final int login_social_buttons = com.calbenex.app.R.id.login_social_buttons;
    public static final int login_title_text = com.calbenex.app.R.id.login_title_text;
    public static final int login_username_input = com.calbenex.app.R.id.login_username_input;
    public static final int login_username_layout = com.calbenex.app.R.id.login_username_layout;
    public static final int logoImage = com.calbenex.app.R.id.logoImage;
    public static final int mainTabsAppBar = com.calbenex.app.R.id.mainTabsAppBar;
    public static final int mainTabsContainer = com.calbenex.app.R.id.mainTabsContainer;
    public static final int mainTabsLogo = com.calbenex.app.R.id.mainTabsLogo;
    public static final int mainTabsPager = com.calbenex.app.R.id.mainTabsPager;
    public static final int mainTabsShield = com.calbenex.app.R.id.mainTabsShield;
    public static final int mainTabsTabs = com.calbenex.app.R.id.mainTabsTabs;
    public static final int mainTabsTitle = com.calbenex.app.R.id.mainTabsTitle;
    public static final int mainTabsToolbar = com.calbenex.app.R.id.mainTabsToolbar;
    public static final int mapErrorView = com.calbenex.app.R.id.mapErrorView;
    public static final int mapView = com.calbenex.app.R.id.mapView;
    public static final int map_loading_error_view = com.calbenex.app.R.id.map_loading_error_view;
    public static final int map_loading_error_view_stub = com.calbenex.app.R.id.map_loading_error_view_stub;
    public static final int map_option_picker_view = com.calbenex.app.R.id.map_option_picker_view;
    public static final int map_pin_image = com.calbenex.app.R.id.map_pin_image;
    public static final int map_progress_bar = com.calbenex.app.R.id.map_progress_bar;
    public static final int map_view = com.calbenex.app.R.id.map_view;
    public static final int messageBubbleAvatarImage = com.calbenex.app.R.id.messageBubbleAvatarImage;
    public static final int messageBubbleBodyLayout = com.calbenex.app.R.id.messageBubbleBodyLayout;
    public static final int messageBubbleCheckableView = com.calbenex.app.R.id.messageBubbleCheckableView;
    public static final int messageBubbleContent = com.calbenex.app.R.id.messageBubbleContent;
    public static final int messageBubbleContentFrame = com.calbenex.app.R.id.messageBubbleContentFrame;
    public static final int messageBubbleEditedText = com.calbenex.app.R.id.messageBubbleEditedText;
    public static final int messageBubbleFooterFrame = com.calbenex.app.R.id.messageBubbleFooterFrame;
    public static final int messageBubbleFooterView = com.calbenex.app.R.id.messageBubbleFooterView;
    public static final int messageBubbleHighlightView = com.calbenex.app.R.id.messageBubbleHighlightView;
    public static final int messageBubbleOverlayView = com.calbenex.app.R.id.messageBubbleOverlayView;
    public static final int messageBubbleProgressBar = com.calbenex.app.R.id.messageBubbleProgressBar;
    public static final int messageBubbleReactionFlexbox = com.calbenex.app.R.id.messageBubbleReactionFlexbox;
    public static final int messageBubbleReactionsLayout = com.calbenex.app.R.id.messageBubbleReactionsLayout;
    public static final int messageBubbleSelectionView = com.calbenex.app.R.id.messageBubbleSelectionView;
    public static final int messageBubbleSendStateImage = com.calbenex.app.R.id.messageBubbleSendStateImage;
    public static final int messageBubbleShieldImage = com.calbenex.app.R.id.messageBubbleShieldImage;
    public static final int messageBubbleSpaceView = com.calbenex.app.R.id.messageBubbleSpaceView;
    public static final int messageBubbleThreadIndicatorView = com.calbenex.app.R.id.messageBubbleThreadIndicatorView;
    public static final int messageBubbleTimestampText = com.calbenex.app.R.id.messageBubbleTimestampText;
    public static final int messageText = com.calbenex.app.R.id.messageText;
    public static final int messageTextView = com.calbenex.app.R.id.messageTextView;
    public static final int middlePlaceHolderView = com.calbenex.app.R.id.middlePlaceHolderView;
    public static final int multi_stub_1 = com.calbenex.app.R.id.multi_stub_1;
    public static final int multi_stub_10 = com.calbenex.app.R.id.multi_stub_10;
    public static final int multi_stub_11 = com.calbenex.app.R.id.multi_stub_11;
    public static final int multi_stub_12 = com.calbenex.app.R.id.multi_stub_12;
    public static final int multi_stub_13 = com.calbenex.app.R.id.multi_stub_13;
    public static final int multi_stub_2 = com.calbenex.app.R.id.multi_stub_2;
    public static final int multi_stub_3 = com.calbenex.app.R.id.multi_stub_3;
    public static final int multi_stub_4 = com.calbenex.app.R.id.multi_stub_4;
    public static final int multi_stub_5 = com.calbenex.app.R.id.multi_stub_5;
    public static final int multi_stub_6 = com.calbenex.app.R.id.multi_stub_6;
    public static final int multi_stub_7 = com.calbenex.app.R.id.multi_stub_7;
    public static final int multi_stub_8 = com.calbenex.app.R.id.multi_stub_8;
    public static final int multi_stub_9 = com.calbenex.app.R.id.multi_stub_9;
    public static final int nameText = com.calbenex.app.R.id.nameText;
    public static final int name_textView = com.calbenex.app.R.id.name_textView;
    public static final int negativeButton = com.calbenex.app.R.id.negativeButton;
    public static final int nestedScrollSubtitle = com.calbenex.app.R.id.nestedScrollSubtitle;
    public static final int nestedScrollTitle = com.calbenex.app.R.id.nestedScrollTitle;
    public static final int nested_action_button = com.calbenex.app.R.id.nested_action_button;
    public static final int nested_avatar_image = com.calbenex.app.R.id.nested_avatar_image;
    public static final int nested_confirm_button = com.calbenex.app.R.id.nested_confirm_button;
    public static final int nested_divider = com.calbenex.app.R.id.nested_divider;
    public static final int nested_end_guideline = com.calbenex.app.R.id.nested_end_guideline;
    public static final int nested_form_layout = com.calbenex.app.R.id.nested_form_layout;
    public static final int nested_hint_text = com.calbenex.app.R.id.nested_hint_text;
    public static final int nested_icon_image = com.calbenex.app.R.id.nested_icon_image;
    public static final int nested_input_layout = com.calbenex.app.R.id.nested_input_layout;
    public static final int nested_message_text = com.calbenex.app.R.id.nested_message_text;
    public static final int nested_spacer_bottom = com.calbenex.app.R.id.nested_spacer_bottom;
    public static final int nested_spacer_end = com.calbenex.app.R.id.nested_spacer_end;
    public static final int nested_spacer_middle = com.calbenex.app.R.id.nested_spacer_middle;
    public static final int nested_spacer_start = com.calbenex.app.R.id.nested_spacer_start;
    public static final int nested_spacer_top = com.calbenex.app.R.id.nested_spacer_top;
    public static final int nested_start_guideline = com.calbenex.app.R.id.nested_start_guideline;
    public static final int nested_subtitle_text = com.calbenex.app.R.id.nested_subtitle_text;
    public static final int nested_title_text = com.calbenex.app.R.id.nested_title_text;
    public static final int nested_toolbar = com.calbenex.app.R.id.nested_toolbar;
    public static final int nested_top_space = com.calbenex.app.R.id.nested_top_space;
    public static final int nextButton = com.calbenex.app.R.id.nextButton;
    public static final int notTintIcon = com.calbenex.app.R.id.notTintIcon;
    public static final int notTintTitle = com.calbenex.app.R.id.notTintTitle;
    public static final int notificationAreaView = com.calbenex.app.R.id.notificationAreaView;
    public static final int pairedImageButton = com.calbenex.app.R.id.pairedImageButton;
    public static final int pairedImageFirst = com.calbenex.app.R.id.pairedImageFirst;
    public static final int pairedImageFirstText = com.calbenex.app.R.id.pairedImageFirstText;
    public static final int pairedImageSecond = com.calbenex.app.R.id.pairedImageSecond;
    public static final int pairedImageSecondText = com.calbenex.app.R.id.pairedImageSecondText;
    public static final int panelTitleText = com.calbenex.app.R.id.panelTitleText;
    public static final int passwordFormCancelButton = com.calbenex.app.R.id.passwordFormCancelButton;
    public static final int passwordFormConfirmInput = com.calbenex.app.R.id.passwordFormConfirmInput;
    public static final int passwordFormConfirmLayout = com.calbenex.app.R.id.passwordFormConfirmLayout;
    public static final int passwordFormContainer = com.calbenex.app.R.id.passwordFormContainer;
    public static final int passwordFormHintText = com.calbenex.app.R.id.passwordFormHintText;
    public static final int passwordFormMessageText = com.calbenex.app.R.id.passwordFormMessageText;
    public static final int passwordFormPasswordInput = com.calbenex.app.R.id.passwordFormPasswordInput;
    public static final int passwordFormPasswordLayout = com.calbenex.app.R.id.passwordFormPasswordLayout;
    public static final int passwordFormStrengthBar = com.calbenex.app.R.id.passwordFormStrengthBar;
    public static final int passwordFormSubmitButton = com.calbenex.app.R.id.passwordFormSubmitButton;
    public static final int passwordFormTitleText = com.calbenex.app.R.id.passwordFormTitleText;
    public static final int pdf_view = com.calbenex.app.R.id.pdf_view;
    public static final int picture_clip_clip_view = com.calbenex.app.R.id.picture_clip_clip_view;
    public static final int picture_clip_divider = com.calbenex.app.R.id.picture_clip_divider;
    public static final int picture_clip_image_view = com.calbenex.app.R.id.picture_clip_image_view;
    public static final int picture_clip_image_view2 = com.calbenex.app.R.id.picture_clip_image_view2;
    public static final int picture_clip_image_view3 = com.calbenex.app.R.id.picture_clip_image_view3;
    public static final int picture_clip_text_view = com.calbenex.app.R.id.picture_clip_text_view;
    public static final int picture_clip_text_view2 = com.calbenex.app.R.id.picture_clip_text_view2;
    public static final int pin_action_button = com.calbenex.app.R.id.pin_action_button;
    public static final int pin_caption = com.calbenex.app.R.id.pin_caption;
    public static final int pin_code_view = com.calbenex.app.R.id.pin_code_view;
    public static final int pin_counter = com.calbenex.app.R.id.pin_counter;
    public static final int pin_description = com.calbenex.app.R.id.pin_description;
    public static final int pin_detail = com.calbenex.app.R.id.pin_detail;
    public static final int pin_footer = com.calbenex.app.R.id.pin_footer;
    public static final int pin_helper = com.calbenex.app.R.id.pin_helper;
    public static final int pin_hint = com.calbenex.app.R.id.pin_hint;
    public static final int pin_label = com.calbenex.app.R.id.pin_label;
    public static final int pin_left_icon = com.calbenex.app.R.id.pin_left_icon;
    public static final int pin_message = com.calbenex.app.R.id.pin_message;
    public static final int pin_note = com.calbenex.app.R.id.pin_note;
    public static final int pin_right_icon = com.calbenex.app.R.id.pin_right_icon;
    public static final int pin_status = com.calbenex.app.R.id.pin_status;
    public static final int pin_subtitle = com.calbenex.app.R.id.pin_subtitle;
    public static final int pin_timer = com.calbenex.app.R.id.pin_timer;
    public static final int pin_title = com.calbenex.app.R.id.pin_title;
    public static final int plain_text_composer = com.calbenex.app.R.id.plain_text_composer;
    public static final int positiveButton = com.calbenex.app.R.id.positiveButton;
    public static final int prefIcon = com.calbenex.app.R.id.prefIcon;
    public static final int prefText = com.calbenex.app.R.id.prefText;
    public static final int presenceAvatarBadgeImage = com.calbenex.app.R.id.presenceAvatarBadgeImage;
    public static final int presenceAvatarImage = com.calbenex.app.R.id.presenceAvatarImage;
    public static final int presenceAvatarNameText = com.calbenex.app.R.id.presenceAvatarNameText;
    public static final int presenceAvatarPresenceImage = com.calbenex.app.R.id.presenceAvatarPresenceImage;
    public static final int presenceAvatarShieldImage = com.calbenex.app.R.id.presenceAvatarShieldImage;
    public static final int presenceAvatarSubtitleText = com.calbenex.app.R.id.presenceAvatarSubtitleText;
    public static final int presenceImage = com.calbenex.app.R.id.presenceImage;
    public static final int presenceNameText = com.calbenex.app.R.id.presenceNameText;
    public static final int primaryAction = com.calbenex.app.R.id.primaryAction;
    public static final int primaryButton = com.calbenex.app.R.id.primaryButton;
    public static final int profileDetailText = com.calbenex.app.R.id.profileDetailText;
    public static final int profileFooterText = com.calbenex.app.R.id.profileFooterText;
    public static final int profileHeaderAction = com.calbenex.app.R.id.profileHeaderAction;
    public static final int profileHeaderActionButton = com.calbenex.app.R.id.profileHeaderActionButton;
    public static final int profileHeaderAvatar = com.calbenex.app.R.id.profileHeaderAvatar;
    public static final int profileHeaderBody = com.calbenex.app.R.id.profileHeaderBody;
    public static final int profileHeaderContainer = com.calbenex.app.R.id.profileHeaderContainer;
    public static final int profileHeaderFirstIcon = com.calbenex.app.R.id.profileHeaderFirstIcon;
    public static final int profileHeaderFooter = com.calbenex.app.R.id.profileHeaderFooter;
    public static final int profileHeaderImage = com.calbenex.app.R.id.profileHeaderImage;
    public static final int profileHeaderLinear = com.calbenex.app.R.id.profileHeaderLinear;
    public static final int profileHeaderName = com.calbenex.app.R.id.profileHeaderName;
    public static final int profileHeaderSecondIcon = com.calbenex.app.R.id.profileHeaderSecondIcon;
    public static final int profileHeaderSecondaryButton = com.calbenex.app.R.id.profileHeaderSecondaryButton;
    public static final int profileHeaderSpacerBottom = com.calbenex.app.R.id.profileHeaderSpacerBottom;
    public static final int profileHeaderSpacerCenter = com.calbenex.app.R.id.profileHeaderSpacerCenter;
    public static final int profileHeaderSpacerEnd = com.calbenex.app.R.id.profileHeaderSpacerEnd;
    public static final int profileHeaderSpacerStart = com.calbenex.app.R.id.profileHeaderSpacerStart;
    public static final int profileHeaderSpacerTop = com.calbenex.app.R.id.profileHeaderSpacerTop;
    public static final int profileHeaderSubtitle = com.calbenex.app.R.id.profileHeaderSubtitle;
    public static final int profileHeaderThirdIcon = com.calbenex.app.R.id.profileHeaderThirdIcon;
    public static final int profileHeaderTitle = com.calbenex.app.R.id.profileHeaderTitle;
    public static final int profileIconImage = com.calbenex.app.R.id.profileIconImage;
    public static final int profileIconRow = com.calbenex.app.R.id.profileIconRow;
    public static final int profileSecondImage = com.calbenex.app.R.id.profileSecondImage;
    public static final int profileSecondRow = com.calbenex.app.R.id.profileSecondRow;
    public static final int profileSubtitleText = com.calbenex.app.R.id.profileSubtitleText;
    public static final int profileTitleText = com.calbenex.app.R.id.profileTitleText;
    public static final int profile_avatar = com.calbenex.app.R.id.profile_avatar;
    public static final int profile_display_name = com.calbenex.app.R.id.profile_display_name;
    public static final int profile_footer = com.calbenex.app.R.id.profile_footer;
    public static final int profile_header_layout = com.calbenex.app.R.id.profile_header_layout;
    public static final int profile_info_layout = com.calbenex.app.R.id.profile_info_layout;
    public static final int profile_name = com.calbenex.app.R.id.profile_name;
    public static final int profile_presence = com.calbenex.app.R.id.profile_presence;
    public static final int profile_shield = com.calbenex.app.R.id.profile_shield;
    public static final int profile_user_id = com.calbenex.app.R.id.profile_user_id;
    public static final int progressAction = com.calbenex.app.R.id.progressAction;
    public static final int progressBar = com.calbenex.app.R.id.progressBar;
    public static final int progressCardActionButton = com.calbenex.app.R.id.progressCardActionButton;
    public static final int progressCardContentGroup = com.calbenex.app.R.id.progressCardContentGroup;
    public static final int progressCardImage = com.calbenex.app.R.id.progressCardImage;
    public static final int progressCardMessage = com.calbenex.app.R.id.progressCardMessage;
    public static final int progressCardProgressBar = com.calbenex.app.R.id.progressCardProgressBar;
    public static final int progressCardTitle = com.calbenex.app.R.id.progressCardTitle;
    public static final int progressDivider = com.calbenex.app.R.id.progressDivider;
    public static final int progressEndGuideline = com.calbenex.app.R.id.progressEndGuideline;
    public static final int progressIcon = com.calbenex.app.R.id.progressIcon;
    public static final int progressMessageText = com.calbenex.app.R.id.progressMessageText;
    public static final int progressOverlayBarrier = com.calbenex.app.R.id.progressOverlayBarrier;
    public static final int progressOverlayBottomImage = com.calbenex.app.R.id.progressOverlayBottomImage;
    public static final int progressOverlayBottomSpacer = com.calbenex.app.R.id.progressOverlayBottomSpacer;
    public static final int progressOverlayDivider = com.calbenex.app.R.id.progressOverlayDivider;
    public static final int progressOverlayGroup = com.calbenex.app.R.id.progressOverlayGroup;
    public static final int progressOverlayProgress = com.calbenex.app.R.id.progressOverlayProgress;
    public static final int progressOverlaySubtitle = com.calbenex.app.R.id.progressOverlaySubtitle;
    public static final int progressOverlayTitle = com.calbenex.app.R.id.progressOverlayTitle;
    public static final int progressOverlayTopImage = com.calbenex.app.R.id.progressOverlayTopImage;
    public static final int progressOverlayTopSpacer = com.calbenex.app.R.id.progressOverlayTopSpacer;
    public static final int progressPrimaryText = com.calbenex.app.R.id.progressPrimaryText;
    public static final int progressSecondaryText = com.calbenex.app.R.id.progressSecondaryText;
    public static final int progressSpacerCenter = com.calbenex.app.R.id.progressSpacerCenter;
    public static final int progressSpacerEnd = com.calbenex.app.R.id.progressSpacerEnd;
    public static final int progressSpacerStart = com.calbenex.app.R.id.progressSpacerStart;
    public static final int progressSpacerTop = com.calbenex.app.R.id.progressSpacerTop;
    public static final int progressStartGuideline = com.calbenex.app.R.id.progressStartGuideline;
    public static final int progressStatusProgressBar = com.calbenex.app.R.id.progressStatusProgressBar;
    public static final int progressStatusSubtitleText = com.calbenex.app.R.id.progressStatusSubtitleText;
    public static final int progressStatusTitleText = com.calbenex.app.R.id.progressStatusTitleText;
    public static final int progressTextProgressBar = com.calbenex.app.R.id.progressTextProgressBar;
    public static final int progressTextTitle = com.calbenex.app.R.id.progressTextTitle;
    public static final int progressTitle = com.calbenex.app.R.id.progressTitle;
    public static final int progressView = com.calbenex.app.R.id.progressView;
    public static final int progress_bottom_layout = com.calbenex.app.R.id.progress_bottom_layout;
    public static final int progress_first_bar = com.calbenex.app.R.id.progress_first_bar;
    public static final int progress_second_bar = com.calbenex.app.R.id.progress_second_bar;
    public static final int progress_status_text = com.calbenex.app.R.id.progress_status_text;
    public static final int qrCodeContainer = com.calbenex.app.R.id.qrCodeContainer;
    public static final int qrCodeHeader = com.calbenex.app.R.id.qrCodeHeader;
    public static final int qrCodeImage = com.calbenex.app.R.id.qrCodeImage;
    public static final int qrCodeInstructions = com.calbenex.app.R.id.qrCodeInstructions;
    public static final int qrCodePrimaryButton = com.calbenex.app.R.id.qrCodePrimaryButton;
    public static final int qrCodeSecondaryButton = com.calbenex.app.R.id.qrCodeSecondaryButton;
    public static final int qrCodeTitle = com.calbenex.app.R.id.qrCodeTitle;
    public static final int qrCodeView = com.calbenex.app.R.id.qrCodeView;
    public static final int qrTitleText = com.calbenex.app.R.id.qrTitleText;
    public static final int qrToolbar = com.calbenex.app.R.id.qrToolbar;
    public static final int qr_app_bar_layout = com.calbenex.app.R.id.qr_app_bar_layout;
    public static final int qr_button_container = com.calbenex.app.R.id.qr_button_container;
    public static final int qr_cancel_button = com.calbenex.app.R.id.qr_cancel_button;
    public static final int qr_code_login_continue_button = com.calbenex.app.R.id.qr_code_login_continue_button;
    public static final int qr_code_login_header = com.calbenex.app.R.id.qr_code_login_header;
    public static final int qr_code_login_image = com.calbenex.app.R.id.qr_code_login_image;
    public static final int qr_code_login_instructions = com.calbenex.app.R.id.qr_code_login_instructions;
    public static final int qr_confirm_button = com.calbenex.app.R.id.qr_confirm_button;
    public static final int qr_content_layout = com.calbenex.app.R.id.qr_content_layout;
    public static final int qr_description = com.calbenex.app.R.id.qr_description;
    public static final int qr_footer = com.calbenex.app.R.id.qr_footer;
    public static final int qr_header = com.calbenex.app.R.id.qr_header;
    public static final int qr_hint = com.calbenex.app.R.id.qr_hint;
    public static final int qr_logo = com.calbenex.app.R.id.qr_logo;
    public static final int qr_primary_button = com.calbenex.app.R.id.qr_primary_button;
    public static final int qr_progress_container = com.calbenex.app.R.id.qr_progress_container;
    public static final int qr_scanner_view = com.calbenex.app.R.id.qr_scanner_view;
    public static final int qr_secondary_button = com.calbenex.app.R.id.qr_secondary_button;
    public static final int qr_title = com.calbenex.app.R.id.qr_title;
    public static final int qr_toolbar = com.calbenex.app.R.id.qr_toolbar;
    public static final int radioGroupCheckBox = com.calbenex.app.R.id.radioGroupCheckBox;
    public static final int radioGroupFirst = com.calbenex.app.R.id.radioGroupFirst;
    public static final int radioGroupSecond = com.calbenex.app.R.id.radioGroupSecond;
    public static final int radioGroupThird = com.calbenex.app.R.id.radioGroupThird;
    public static final int radioImage = com.calbenex.app.R.id.radioImage;
    public static final int radioInputFirstOption = com.calbenex.app.R.id.radioInputFirstOption;
    public static final int radioInputFourthOption = com.calbenex.app.R.id.radioInputFourthOption;
    public static final int radioInputLayout = com.calbenex.app.R.id.radioInputLayout;
    public static final int radioInputOptionGroup = com.calbenex.app.R.id.radioInputOptionGroup;
    public static final int radioInputSecondOption = com.calbenex.app.R.id.radioInputSecondOption;
    public static final int radioInputText = com.calbenex.app.R.id.radioInputText;
    public static final int radioInputThirdOption = com.calbenex.app.R.id.radioInputThirdOption;
    public static final int radio_group_button = com.calbenex.app.R.id.radio_group_button;
    public static final int radio_group_group = com.calbenex.app.R.id.radio_group_group;
    public static final int radio_group_option_1 = com.calbenex.app.R.id.radio_group_option_1;
    public static final int radio_group_option_2 = com.calbenex.app.R.id.radio_group_option_2;
    public static final int radio_group_option_3 = com.calbenex.app.R.id.radio_group_option_3;
    public static final int radio_group_text = com.calbenex.app.R.id.radio_group_text;
    public static final int recyclerContainerList = com.calbenex.app.R.id.recyclerContainerList;
    public static final int recyclerView = com.calbenex.app.R.id.recyclerView;
    public static final int relativeFrameFrameLayout = com.calbenex.app.R.id.relativeFrameFrameLayout;
    public static final int relativeFrameImage = com.calbenex.app.R.id.relativeFrameImage;
    public static final int relativeFrameLinearLayout = com.calbenex.app.R.id.relativeFrameLinearLayout;
    public static final int relativeFrameRelativeLayout = com.calbenex.app.R.id.relativeFrameRelativeLayout;
    public static final int relativeFrameRow = com.calbenex.app.R.id.relativeFrameRow;
    public static final int relativeFrameText = com.calbenex.app.R.id.relativeFrameText;
    public static final int relativeItemAvatar = com.calbenex.app.R.id.relativeItemAvatar;
    public static final int relativeItemSubtitle = com.calbenex.app.R.id.relativeItemSubtitle;
    public static final int relativeItemTitle = com.calbenex.app.R.id.relativeItemTitle;
    public static final int removeJitsiWidgetView = com.calbenex.app.R.id.removeJitsiWidgetView;
    public static final int rich_composer_action_group = com.calbenex.app.R.id.rich_composer_action_group;
    public static final int rich_composer_attach_button = com.calbenex.app.R.id.rich_composer_attach_button;
    public static final int rich_composer_avatar_image = com.calbenex.app.R.id.rich_composer_avatar_image;
    public static final int rich_composer_barrier = com.calbenex.app.R.id.rich_composer_barrier;
    public static final int rich_composer_close_button = com.calbenex.app.R.id.rich_composer_close_button;
    public static final int rich_composer_constraint_container = com.calbenex.app.R.id.rich_composer_constraint_container;
    public static final int rich_composer_editor = com.calbenex.app.R.id.rich_composer_editor;
    public static final int rich_composer_format_bar = com.calbenex.app.R.id.rich_composer_format_bar;
    public static final int rich_composer_format_scroll = com.calbenex.app.R.id.rich_composer_format_scroll;
    public static final int rich_composer_left_frame = com.calbenex.app.R.id.rich_composer_left_frame;
    public static final int rich_composer_more_button = com.calbenex.app.R.id.rich_composer_more_button;
    public static final int rich_composer_right_frame = com.calbenex.app.R.id.rich_composer_right_frame;
    public static final int rich_composer_send_button = com.calbenex.app.R.id.rich_composer_send_button;
    public static final int rich_composer_text_input = com.calbenex.app.R.id.rich_composer_text_input;
    public static final int rich_composer_title_text = com.calbenex.app.R.id.rich_composer_title_text;
    public static final int rich_text_composer = com.calbenex.app.R.id.rich_text_composer;
    public static final int roomDetailText = com.calbenex.app.R.id.roomDetailText;
    public static final int roomListContent = com.calbenex.app.R.id.roomListContent;
    public static final int roomListEmptyIcon = com.calbenex.app.R.id.roomListEmptyIcon;
    public static final int roomListEmptyLayout = com.calbenex.app.R.id.roomListEmptyLayout;
    public static final int roomListEmptyText = com.calbenex.app.R.id.roomListEmptyText;
    public static final int roomListFooter = com.calbenex.app.R.id.roomListFooter;
    public static final int roomListProgress = com.calbenex.app.R.id.roomListProgress;
    public static final int roomListRecycler = com.calbenex.app.R.id.roomListRecycler;
    public static final int roomListSecondRecycler = com.calbenex.app.R.id.roomListSecondRecycler;
    public static final int roomListTitle = com.calbenex.app.R.id.roomListTitle;
    public static final int roomListToolbar = com.calbenex.app.R.id.roomListToolbar;
    public static final int roomSubtitleText = com.calbenex.app.R.id.roomSubtitleText;
    public static final int roomTitleText = com.calbenex.app.R.id.roomTitleText;
    public static final int rowGroupCard = com.calbenex.app.R.id.rowGroupCard;
    public static final int rowGroupFooter = com.calbenex.app.R.id.rowGroupFooter;
    public static final int rowGroupList = com.calbenex.app.R.id.rowGroupList;
    public static final int rowGroupRowOne = com.calbenex.app.R.id.rowGroupRowOne;
    public static final int rowGroupRowThree = com.calbenex.app.R.id.rowGroupRowThree;
    public static final int rowGroupRowTwo = com.calbenex.app.R.id.rowGroupRowTwo;
    public static final int rowIconLabelIcon = com.calbenex.app.R.id.rowIconLabelIcon;
    public static final int rowIconLabelText = com.calbenex.app.R.id.rowIconLabelText;
    public static final int rowSubtitleText = com.calbenex.app.R.id.rowSubtitleText;
    public static final int rowTitleText = com.calbenex.app.R.id.rowTitleText;
    public static final int scrollContentIcon = com.calbenex.app.R.id.scrollContentIcon;
    public static final int scrollContentSubtitle = com.calbenex.app.R.id.scrollContentSubtitle;
    public static final int scrollContentTitle = com.calbenex.app.R.id.scrollContentTitle;
    public static final int scrollFormAction = com.calbenex.app.R.id.scrollFormAction;
    public static final int scrollFormActionButton = com.calbenex.app.R.id.scrollFormActionButton;
    public static final int scrollFormBottomSpacer = com.calbenex.app.R.id.scrollFormBottomSpacer;
    public static final int scrollFormCaption = com.calbenex.app.R.id.scrollFormCaption;
    public static final int scrollFormEndGuideline = com.calbenex.app.R.id.scrollFormEndGuideline;
    public static final int scrollFormFirstText = com.calbenex.app.R.id.scrollFormFirstText;
    public static final int scrollFormFlow = com.calbenex.app.R.id.scrollFormFlow;
    public static final int scrollFormHeader = com.calbenex.app.R.id.scrollFormHeader;
    public static final int scrollFormHeroImage = com.calbenex.app.R.id.scrollFormHeroImage;
    public static final int scrollFormIcon = com.calbenex.app.R.id.scrollFormIcon;
    public static final int scrollFormImage = com.calbenex.app.R.id.scrollFormImage;
    public static final int scrollFormInput = com.calbenex.app.R.id.scrollFormInput;
    public static final int scrollFormInputField = com.calbenex.app.R.id.scrollFormInputField;
    public static final int scrollFormInputLayout = com.calbenex.app.R.id.scrollFormInputLayout;
    public static final int scrollFormMessageText = com.calbenex.app.R.id.scrollFormMessageText;
    public static final int scrollFormMiddleSpacer = com.calbenex.app.R.id.scrollFormMiddleSpacer;
    public static final int scrollFormPrimaryButton = com.calbenex.app.R.id.scrollFormPrimaryButton;
    public static final int scrollFormSecondText = com.calbenex.app.R.id.scrollFormSecondText;
    public static final int scrollFormSecondaryButton = com.calbenex.app.R.id.scrollFormSecondaryButton;
    public static final int scrollFormSecondaryHero = com.calbenex.app.R.id.scrollFormSecondaryHero;
    public static final int scrollFormStartGuideline = com.calbenex.app.R.id.scrollFormStartGuideline;
    public static final int scrollFormSubtitle = com.calbenex.app.R.id.scrollFormSubtitle;
    public static final int scrollFormThirdText = com.calbenex.app.R.id.scrollFormThirdText;
    public static final int scrollFormTitle = com.calbenex.app.R.id.scrollFormTitle;
    public static final int scrollFormTitleText = com.calbenex.app.R.id.scrollFormTitleText;
    public static final int scrollFormTokenInput = com.calbenex.app.R.id.scrollFormTokenInput;
    public static final int scrollFormTokenLayout = com.calbenex.app.R.id.scrollFormTokenLayout;
    public static final int scrollFormTopSpacer = com.calbenex.app.R.id.scrollFormTopSpacer;
    public static final int scrollFormWelcomeBody = com.calbenex.app.R.id.scrollFormWelcomeBody;
    public static final int scrollFormWelcomeHeadline = com.calbenex.app.R.id.scrollFormWelcomeHeadline;
    public static final int scrollLayoutContent = com.calbenex.app.R.id.scrollLayoutContent;
    public static final int scrollLayoutFirstButton = com.calbenex.app.R.id.scrollLayoutFirstButton;
    public static final int scrollLayoutFirstText = com.calbenex.app.R.id.scrollLayoutFirstText;
    public static final int scrollLayoutFourthText = com.calbenex.app.R.id.scrollLayoutFourthText;
    public static final int scrollLayoutImage = com.calbenex.app.R.id.scrollLayoutImage;
    public static final int scrollLayoutSecondButton = com.calbenex.app.R.id.scrollLayoutSecondButton;
    public static final int scrollLayoutSecondText = com.calbenex.app.R.id.scrollLayoutSecondText;
    public static final int scrollLayoutThirdText = com.calbenex.app.R.id.scrollLayoutThirdText;
    public static final int scrollSectionFirst = com.calbenex.app.R.id.scrollSectionFirst;
    public static final int scrollSectionSecond = com.calbenex.app.R.id.scrollSectionSecond;
    public static final int scrollSectionThird = com.calbenex.app.R.id.scrollSectionThird;
    public static final int scrollSwitchActionButton = com.calbenex.app.R.id.scrollSwitchActionButton;
    public static final int scrollSwitchEnabledSwitch = com.calbenex.app.R.id.scrollSwitchEnabledSwitch;
    public static final int scrollSwitchTitleText = com.calbenex.app.R.id.scrollSwitchTitleText;
    public static final int scrollTextFirst = com.calbenex.app.R.id.scrollTextFirst;
    public static final int scrollTextFourth = com.calbenex.app.R.id.scrollTextFourth;
    public static final int scrollTextSecond = com.calbenex.app.R.id.scrollTextSecond;
    public static final int scrollTextThird = com.calbenex.app.R.id.scrollTextThird;
    public static final int scrollToolbarConstraintLayout = com.calbenex.app.R.id.scrollToolbarConstraintLayout;
    public static final int scrollToolbarFirstButton = com.calbenex.app.R.id.scrollToolbarFirstButton;
    public static final int scrollToolbarFirstGuideline = com.calbenex.app.R.id.scrollToolbarFirstGuideline;
    public static final int scrollToolbarFirstImage = com.calbenex.app.R.id.scrollToolbarFirstImage;
    public static final int scrollToolbarFirstSpace = com.calbenex.app.R.id.scrollToolbarFirstSpace;
    public static final int scrollToolbarFirstText = com.calbenex.app.R.id.scrollToolbarFirstText;
    public static final int scrollToolbarFlow = com.calbenex.app.R.id.scrollToolbarFlow;
    public static final int scrollToolbarSecondButton = com.calbenex.app.R.id.scrollToolbarSecondButton;
    public static final int scrollToolbarSecondGuideline = com.calbenex.app.R.id.scrollToolbarSecondGuideline;
    public static final int scrollToolbarSecondImage = com.calbenex.app.R.id.scrollToolbarSecondImage;
    public static final int scrollToolbarSecondSpace = com.calbenex.app.R.id.scrollToolbarSecondSpace;
    public static final int scrollToolbarSecondText = com.calbenex.app.R.id.scrollToolbarSecondText;
    public static final int scrollToolbarToolbar = com.calbenex.app.R.id.scrollToolbarToolbar;
    public static final int scrollView = com.calbenex.app.R.id.scrollView;
    public static final int scroll_form_bottom_spacer = com.calbenex.app.R.id.scroll_form_bottom_spacer;
    public static final int scroll_form_button = com.calbenex.app.R.id.scroll_form_button;
    public static final int scroll_form_edit_text = com.calbenex.app.R.id.scroll_form_edit_text;
    public static final int scroll_form_end_guideline = com.calbenex.app.R.id.scroll_form_end_guideline;
    public static final int scroll_form_middle_spacer = com.calbenex.app.R.id.scroll_form_middle_spacer;
    public static final int scroll_form_start_guideline = com.calbenex.app.R.id.scroll_form_start_guideline;
    public static final int scroll_form_subtitle = com.calbenex.app.R.id.scroll_form_subtitle;
    public static final int scroll_form_title = com.calbenex.app.R.id.scroll_form_title;
    public static final int scroll_form_title_image = com.calbenex.app.R.id.scroll_form_title_image;
    public static final int scroll_form_top_spacer = com.calbenex.app.R.id.scroll_form_top_spacer;
    public static final int searchInput = com.calbenex.app.R.id.searchInput;
    public static final int searchRecycler = com.calbenex.app.R.id.searchRecycler;
    public static final int searchRecyclerButton = com.calbenex.app.R.id.searchRecyclerButton;
    public static final int searchRecyclerList = com.calbenex.app.R.id.searchRecyclerList;
    public static final int searchRecyclerToolbar = com.calbenex.app.R.id.searchRecyclerToolbar;
    public static final int searchResultsContainer = com.calbenex.app.R.id.searchResultsContainer;
    public static final int searchResultsContent = com.calbenex.app.R.id.searchResultsContent;
    public static final int searchResultsCoordinator = com.calbenex.app.R.id.searchResultsCoordinator;
    public static final int searchResultsEmptyState = com.calbenex.app.R.id.searchResultsEmptyState;
    public static final int searchResultsFrame = com.calbenex.app.R.id.searchResultsFrame;
    public static final int searchResultsImage = com.calbenex.app.R.id.searchResultsImage;
    public static final int searchResultsList = com.calbenex.app.R.id.searchResultsList;
    public static final int searchResultsSearchAppBar = com.calbenex.app.R.id.searchResultsSearchAppBar;
    public static final int searchResultsSearchView = com.calbenex.app.R.id.searchResultsSearchView;
    public static final int searchResultsShield = com.calbenex.app.R.id.searchResultsShield;
    public static final int searchResultsTitle = com.calbenex.app.R.id.searchResultsTitle;
    public static final int searchResultsToolbar = com.calbenex.app.R.id.searchResultsToolbar;
    public static final int searchToolbar = com.calbenex.app.R.id.searchToolbar;
    public static final int searchToolbarAppBar = com.calbenex.app.R.id.searchToolbarAppBar;
    public static final int searchToolbarButton = com.calbenex.app.R.id.searchToolbarButton;
    public static final int searchToolbarFragmentContainer = com.calbenex.app.R.id.searchToolbarFragmentContainer;
    public static final int searchToolbarList = com.calbenex.app.R.id.searchToolbarList;
    public static final int searchToolbarSearchView = com.calbenex.app.R.id.searchToolbarSearchView;
    public static final int searchToolbarToolbar = com.calbenex.app.R.id.searchToolbarToolbar;
    public static final int searchView = com.calbenex.app.R.id.searchView;
    public static final int secondDetailText = com.calbenex.app.R.id.secondDetailText;
    public static final int secondaryAccessory = com.calbenex.app.R.id.secondaryAccessory;
    public static final int secondaryAction = com.calbenex.app.R.id.secondaryAction;
    public static final int secondaryButton = com.calbenex.app.R.id.secondaryButton;
    public static final int secondaryLayout = com.calbenex.app.R.id.secondaryLayout;
    public static final int secondaryRecyclerView = com.calbenex.app.R.id.secondaryRecyclerView;
    public static final int sessionDetailsInfo = com.calbenex.app.R.id.sessionDetailsInfo;
    public static final int sessionDetailsOverviewEntry = com.calbenex.app.R.id.sessionDetailsOverviewEntry;
    public static final int sessionDetailsSignOut = com.calbenex.app.R.id.sessionDetailsSignOut;
    public static final int sessionDetailsSwitchEntry = com.calbenex.app.R.id.sessionDetailsSwitchEntry;
    public static final int sessionSummaryDetail = com.calbenex.app.R.id.sessionSummaryDetail;
    public static final int sessionSummaryFirstRow = com.calbenex.app.R.id.sessionSummaryFirstRow;
    public static final int sessionSummarySecondRow = com.calbenex.app.R.id.sessionSummarySecondRow;
    public static final int sessionSummarySubtitle = com.calbenex.app.R.id.sessionSummarySubtitle;
    public static final int sessionSummaryThirdRow = com.calbenex.app.R.id.sessionSummaryThirdRow;
    public static final int sessionSummaryTitle = com.calbenex.app.R.id.sessionSummaryTitle;
    public static final int sessionsListActionButton = com.calbenex.app.R.id.sessionsListActionButton;
    public static final int sessionsListFirstButton = com.calbenex.app.R.id.sessionsListFirstButton;
    public static final int sessionsListFirstDivider = com.calbenex.app.R.id.sessionsListFirstDivider;
    public static final int sessionsListFirstHeader = com.calbenex.app.R.id.sessionsListFirstHeader;
    public static final int sessionsListFirstRecommendation = com.calbenex.app.R.id.sessionsListFirstRecommendation;
    public static final int sessionsListFourthHeader = com.calbenex.app.R.id.sessionsListFourthHeader;
    public static final int sessionsListFrameLayout = com.calbenex.app.R.id.sessionsListFrameLayout;
    public static final int sessionsListHeaderView = com.calbenex.app.R.id.sessionsListHeaderView;
    public static final int sessionsListIconView = com.calbenex.app.R.id.sessionsListIconView;
    public static final int sessionsListInfo = com.calbenex.app.R.id.sessionsListInfo;
    public static final int sessionsListListLayout = com.calbenex.app.R.id.sessionsListListLayout;
    public static final int sessionsListOtherSessions = com.calbenex.app.R.id.sessionsListOtherSessions;
    public static final int sessionsListProgress = com.calbenex.app.R.id.sessionsListProgress;
    public static final int sessionsListRecommendationView = com.calbenex.app.R.id.sessionsListRecommendationView;
    public static final int sessionsListSecondButton = com.calbenex.app.R.id.sessionsListSecondButton;
    public static final int sessionsListSecondDivider = com.calbenex.app.R.id.sessionsListSecondDivider;
    public static final int sessionsListSecondHeader = com.calbenex.app.R.id.sessionsListSecondHeader;
    public static final int sessionsListSecondRecommendation = com.calbenex.app.R.id.sessionsListSecondRecommendation;
    public static final int sessionsListSessionsView = com.calbenex.app.R.id.sessionsListSessionsView;
    public static final int sessionsListThirdHeader = com.calbenex.app.R.id.sessionsListThirdHeader;
    public static final int sessionsListTitleText = com.calbenex.app.R.id.sessionsListTitleText;
    public static final int sessionsListToolbar = com.calbenex.app.R.id.sessionsListToolbar;
    public static final int shareButton = com.calbenex.app.R.id.shareButton;
    public static final int shieldAvatar = com.calbenex.app.R.id.shieldAvatar;
    public static final int shieldFrame = com.calbenex.app.R.id.shieldFrame;
    public static final int shieldHeaderFooter = com.calbenex.app.R.id.shieldHeaderFooter;
    public static final int shieldHeaderFooterText = com.calbenex.app.R.id.shieldHeaderFooterText;
    public static final int shieldHeaderImage = com.calbenex.app.R.id.shieldHeaderImage;
    public static final int shieldHeaderPrimaryButton = com.calbenex.app.R.id.shieldHeaderPrimaryButton;
    public static final int shieldHeaderSecondaryButton = com.calbenex.app.R.id.shieldHeaderSecondaryButton;
    public static final int shieldHeaderShield = com.calbenex.app.R.id.shieldHeaderShield;
    public static final int shieldHeaderStatus = com.calbenex.app.R.id.shieldHeaderStatus;
    public static final int shieldHeaderSubtitle = com.calbenex.app.R.id.shieldHeaderSubtitle;
    public static final int shieldHeaderTimestamp = com.calbenex.app.R.id.shieldHeaderTimestamp;
    public static final int shieldHeaderTitle = com.calbenex.app.R.id.shieldHeaderTitle;
    public static final int shieldIcon = com.calbenex.app.R.id.shieldIcon;
    public static final int shieldImage = com.calbenex.app.R.id.shieldImage;
    public static final int shieldLabel = com.calbenex.app.R.id.shieldLabel;
    public static final int shieldSubtitle = com.calbenex.app.R.id.shieldSubtitle;
    public static final int shieldTitle = com.calbenex.app.R.id.shieldTitle;
    public static final int shieldView = com.calbenex.app.R.id.shieldView;
    public static final int signOutFirstAction = com.calbenex.app.R.id.signOutFirstAction;
    public static final int signOutFooter = com.calbenex.app.R.id.signOutFooter;
    public static final int signOutHeader = com.calbenex.app.R.id.signOutHeader;
    public static final int signOutLogo = com.calbenex.app.R.id.signOutLogo;
    public static final int signOutMessage = com.calbenex.app.R.id.signOutMessage;
    public static final int signOutNegativeButton = com.calbenex.app.R.id.signOutNegativeButton;
    public static final int signOutPositiveButton = com.calbenex.app.R.id.signOutPositiveButton;
    public static final int signOutProgress = com.calbenex.app.R.id.signOutProgress;
    public static final int signOutSecondAction = com.calbenex.app.R.id.signOutSecondAction;
    public static final int signOutThirdAction = com.calbenex.app.R.id.signOutThirdAction;
    public static final int signOutTitle = com.calbenex.app.R.id.signOutTitle;
    public static final int singleButton = com.calbenex.app.R.id.singleButton;
    public static final int singleTextHeadline = com.calbenex.app.R.id.singleTextHeadline;
    public static final int socialLoginButton = com.calbenex.app.R.id.socialLoginButton;
    public static final int socialLoginButtons = com.calbenex.app.R.id.socialLoginButtons;
    public static final int socialLoginButtonsLayout = com.calbenex.app.R.id.socialLoginButtonsLayout;
    public static final int socialLoginFooter = com.calbenex.app.R.id.socialLoginFooter;
    public static final int socialLoginLogo = com.calbenex.app.R.id.socialLoginLogo;
    public static final int socialLoginSecondaryButton = com.calbenex.app.R.id.socialLoginSecondaryButton;
    public static final int socialLoginSubtitle = com.calbenex.app.R.id.socialLoginSubtitle;
    public static final int socialLoginTitle = com.calbenex.app.R.id.socialLoginTitle;
    public static final int space = com.calbenex.app.R.id.space;
    public static final int space2 = com.calbenex.app.R.id.space2;
    public static final int space3 = com.calbenex.app.R.id.space3;
    public static final int space4 = com.calbenex.app.R.id.space4;
    public static final int space5 = com.calbenex.app.R.id.space5;
    public static final int spacedImageView2 = com.calbenex.app.R.id.spacedImageView2;
    public static final int spacedImageView3 = com.calbenex.app.R.id.spacedImageView3;
    public static final int spacedLayoutButton = com.calbenex.app.R.id.spacedLayoutButton;
    public static final int startGuideline = com.calbenex.app.R.id.startGuideline;
    public static final int stateActionButton = com.calbenex.app.R.id.stateActionButton;
    public static final int stateInfoLayout = com.calbenex.app.R.id.stateInfoLayout;
    public static final int stateListContentRecycler = com.calbenex.app.R.id.stateListContentRecycler;
    public static final int stateListListView = com.calbenex.app.R.id.stateListListView;
    public static final int stateRecycler = com.calbenex.app.R.id.stateRecycler;
    public static final int stateSubtitle = com.calbenex.app.R.id.stateSubtitle;
    public static final int stateTitle = com.calbenex.app.R.id.stateTitle;
    public static final int stateView = com.calbenex.app.R.id.stateView;
    public static final int statusCardBarrier = com.calbenex.app.R.id.statusCardBarrier;
    public static final int statusCardContent = com.calbenex.app.R.id.statusCardContent;
    public static final int statusCardFooter = com.calbenex.app.R.id.statusCardFooter;
    public static final int statusCardFooterDetail = com.calbenex.app.R.id.statusCardFooterDetail;
    public static final int statusCardFooterIcon = com.calbenex.app.R.id.statusCardFooterIcon;
    public static final int statusCardFooterText = com.calbenex.app.R.id.statusCardFooterText;
    public static final int statusCardIconFive = com.calbenex.app.R.id.statusCardIconFive;
    public static final int statusCardIconFour = com.calbenex.app.R.id.statusCardIconFour;
    public static final int statusCardIconOne = com.calbenex.app.R.id.statusCardIconOne;
    public static final int statusCardIconSix = com.calbenex.app.R.id.statusCardIconSix;
    public static final int statusCardIconThree = com.calbenex.app.R.id.statusCardIconThree;
    public static final int statusCardIconTwo = com.calbenex.app.R.id.statusCardIconTwo;
    public static final int statusCardPrimaryButton = com.calbenex.app.R.id.statusCardPrimaryButton;
    public static final int statusCardPrimaryLabel = com.calbenex.app.R.id.statusCardPrimaryLabel;
    public static final int statusCardProgress = com.calbenex.app.R.id.statusCardProgress;
    public static final int statusCardSecondaryButton = com.calbenex.app.R.id.statusCardSecondaryButton;
    public static final int statusCardSecondaryLabel = com.calbenex.app.R.id.statusCardSecondaryLabel;
    public static final int statusCardStatusIcon = com.calbenex.app.R.id.statusCardStatusIcon;
    public static final int statusCardSubtitle = com.calbenex.app.R.id.statusCardSubtitle;
    public static final int statusCardTitle = com.calbenex.app.R.id.statusCardTitle;
    public static final int statusImage = com.calbenex.app.R.id.statusImage;
    public static final int statusText = com.calbenex.app.R.id.statusText;
    public static final int status_textView = com.calbenex.app.R.id.status_textView;
    public static final int stubView = com.calbenex.app.R.id.stubView;
    public static final int subtitle = com.calbenex.app.R.id.subtitle;
    public static final int subtitleText = com.calbenex.app.R.id.subtitleText;
    public static final int switchRadioFirstRadio = com.calbenex.app.R.id.switchRadioFirstRadio;
    public static final int switchRadioFirstSwitch = com.calbenex.app.R.id.switchRadioFirstSwitch;
    public static final int switchRadioGroup = com.calbenex.app.R.id.switchRadioGroup;
    public static final int switchRadioSecondRadio = com.calbenex.app.R.id.switchRadioSecondRadio;
    public static final int switchRadioSecondSwitch = com.calbenex.app.R.id.switchRadioSecondSwitch;
    public static final int switchSettingsSubmitButton = com.calbenex.app.R.id.switchSettingsSubmitButton;
    public static final int switchSettingsToggle = com.calbenex.app.R.id.switchSettingsToggle;
    public static final int syncStateView = com.calbenex.app.R.id.syncStateView;
    public static final int syncToolbar = com.calbenex.app.R.id.syncToolbar;
    public static final int tabHostTabs = com.calbenex.app.R.id.tabHostTabs;
    public static final int tabHostViewPager = com.calbenex.app.R.id.tabHostViewPager;
    public static final int tabLayout = com.calbenex.app.R.id.tabLayout;
    public static final int tabPagerButton = com.calbenex.app.R.id.tabPagerButton;
    public static final int tabPagerImageButton = com.calbenex.app.R.id.tabPagerImageButton;
    public static final int tabPagerProgress = com.calbenex.app.R.id.tabPagerProgress;
    public static final int tabPagerTabs = com.calbenex.app.R.id.tabPagerTabs;
    public static final int tabPagerViewPager = com.calbenex.app.R.id.tabPagerViewPager;
    public static final int tabsDetailFragmentContainer = com.calbenex.app.R.id.tabsDetailFragmentContainer;
    public static final int tabsFragmentContainer = com.calbenex.app.R.id.tabsFragmentContainer;
    public static final int tabsToolbar = com.calbenex.app.R.id.tabsToolbar;
    public static final int tabs_pager_end_guideline = com.calbenex.app.R.id.tabs_pager_end_guideline;
    public static final int tabs_pager_first_button = com.calbenex.app.R.id.tabs_pager_first_button;
    public static final int tabs_pager_first_space = com.calbenex.app.R.id.tabs_pager_first_space;
    public static final int tabs_pager_middle_guideline = com.calbenex.app.R.id.tabs_pager_middle_guideline;
    public static final int tabs_pager_pager = com.calbenex.app.R.id.tabs_pager_pager;
    public static final int tabs_pager_second_button = com.calbenex.app.R.id.tabs_pager_second_button;
    public static final int tabs_pager_second_space = com.calbenex.app.R.id.tabs_pager_second_space;
    public static final int tabs_pager_start_guideline = com.calbenex.app.R.id.tabs_pager_start_guideline;
    public static final int tabs_pager_tabs = com.calbenex.app.R.id.tabs_pager_tabs;
    public static final int tertiaryAction = com.calbenex.app.R.id.tertiaryAction;
    public static final int text = com.calbenex.app.R.id.text;
    public static final int textButtonButton = com.calbenex.app.R.id.textButtonButton;
    public static final int textButtonTitle = com.calbenex.app.R.id.textButtonTitle;
    public static final int textEntryCaptionText = com.calbenex.app.R.id.textEntryCaptionText;
    public static final int textEntryContentRow = com.calbenex.app.R.id.textEntryContentRow;
    public static final int textEntryEndGuideline = com.calbenex.app.R.id.textEntryEndGuideline;
    public static final int textEntryHintText = com.calbenex.app.R.id.textEntryHintText;
    public static final int textEntryInputEdit = com.calbenex.app.R.id.textEntryInputEdit;
    public static final int textEntryInputLayout = com.calbenex.app.R.id.textEntryInputLayout;
    public static final int textEntryLabelText = com.calbenex.app.R.id.textEntryLabelText;
    public static final int textEntrySpacer = com.calbenex.app.R.id.textEntrySpacer;
    public static final int textEntryStartGuideline = com.calbenex.app.R.id.textEntryStartGuideline;
    public static final int textEntryStateButton = com.calbenex.app.R.id.textEntryStateButton;
    public static final int textInput = com.calbenex.app.R.id.textInput;
    public static final int textInputCheckBox = com.calbenex.app.R.id.textInputCheckBox;
    public static final int textInputEditText = com.calbenex.app.R.id.textInputEditText;
    public static final int textInputLayout = com.calbenex.app.R.id.textInputLayout;
    public static final int textInputTitle = com.calbenex.app.R.id.textInputTitle;
    public static final int textView = com.calbenex.app.R.id.textView;
    public static final int textView2 = com.calbenex.app.R.id.textView2;
    public static final int textView3 = com.calbenex.app.R.id.textView3;
    public static final int textView4 = com.calbenex.app.R.id.textView4;
    public static final int textView5 = com.calbenex.app.R.id.textView5;
    public static final int text_form_button = com.calbenex.app.R.id.text_form_button;
    public static final int text_form_footer = com.calbenex.app.R.id.text_form_footer;
    public static final int text_form_input = com.calbenex.app.R.id.text_form_input;
    public static final int text_form_input_layout = com.calbenex.app.R.id.text_form_input_layout;
    public static final int text_form_title = com.calbenex.app.R.id.text_form_title;
    public static final int text_image_description = com.calbenex.app.R.id.text_image_description;
    public static final int text_image_icon = com.calbenex.app.R.id.text_image_icon;
    public static final int text_image_title = com.calbenex.app.R.id.text_image_title;
    public static final int time_textView = com.calbenex.app.R.id.time_textView;
    public static final int title = com.calbenex.app.R.id.title;
    public static final int titleLayout = com.calbenex.app.R.id.titleLayout;
    public static final int titleText = com.calbenex.app.R.id.titleText;
    public static final int titleTextView = com.calbenex.app.R.id.titleTextView;
    public static final int title_text = com.calbenex.app.R.id.title_text;
    public static final int toggleListLoadingIndicator = com.calbenex.app.R.id.toggleListLoadingIndicator;
    public static final int toggleListPrimaryToggle = com.calbenex.app.R.id.toggleListPrimaryToggle;
    public static final int toggleListRebindButton = com.calbenex.app.R.id.toggleListRebindButton;
    public static final int toggleListSecondaryToggle = com.calbenex.app.R.id.toggleListSecondaryToggle;
    public static final int toggleListStatusLabel = com.calbenex.app.R.id.toggleListStatusLabel;
    public static final int toggleListSummaryLabel = com.calbenex.app.R.id.toggleListSummaryLabel;
    public static final int toggleListTitleLabel = com.calbenex.app.R.id.toggleListTitleLabel;
    public static final int toggleListValueLabel = com.calbenex.app.R.id.toggleListValueLabel;
    public static final int toolbar = com.calbenex.app.R.id.toolbar;
    public static final int toolbarActionMenu = com.calbenex.app.R.id.toolbarActionMenu;
    public static final int toolbarAppBar = com.calbenex.app.R.id.toolbarAppBar;
    public static final int toolbarContent = com.calbenex.app.R.id.toolbarContent;
    public static final int toolbarFirstText = com.calbenex.app.R.id.toolbarFirstText;
    public static final int toolbarFragmentContainer = com.calbenex.app.R.id.toolbarFragmentContainer;
    public static final int toolbarFragmentInclude = com.calbenex.app.R.id.toolbarFragmentInclude;
    public static final int toolbarFragmentToolbar = com.calbenex.app.R.id.toolbarFragmentToolbar;
    public static final int toolbarListActionButton = com.calbenex.app.R.id.toolbarListActionButton;
    public static final int toolbarListListView = com.calbenex.app.R.id.toolbarListListView;
    public static final int toolbarListTitleText = com.calbenex.app.R.id.toolbarListTitleText;
    public static final int toolbarListToolbar = com.calbenex.app.R.id.toolbarListToolbar;
    public static final int toolbarSecondText = com.calbenex.app.R.id.toolbarSecondText;
    public static final int toolbarView = com.calbenex.app.R.id.toolbarView;
    public static final int topSpace = com.calbenex.app.R.id.topSpace;
    public static final int topSpacer = com.calbenex.app.R.id.topSpacer;
    public static final int trailingIcon = com.calbenex.app.R.id.trailingIcon;
    public static final int trailingIconImageView = com.calbenex.app.R.id.trailingIconImageView;
    public static final int twoTextFirstText = com.calbenex.app.R.id.twoTextFirstText;
    public static final int twoTextSecondText = com.calbenex.app.R.id.twoTextSecondText;
    public static final int typingAvatarAvatar = com.calbenex.app.R.id.typingAvatarAvatar;
    public static final int typingAvatarDotsView = com.calbenex.app.R.id.typingAvatarDotsView;
    public static final int typingAvatarTextView = com.calbenex.app.R.id.typingAvatarTextView;
    public static final int unreadBadge = com.calbenex.app.R.id.unreadBadge;
    public static final int unreadCount = com.calbenex.app.R.id.unreadCount;
    public static final int unreadTitle = com.calbenex.app.R.id.unreadTitle;
    public static final int user_presence_avatar_image = com.calbenex.app.R.id.user_presence_avatar_image;
    public static final int user_presence_content_layout = com.calbenex.app.R.id.user_presence_content_layout;
    public static final int user_presence_description_text = com.calbenex.app.R.id.user_presence_description_text;
    public static final int user_presence_info_layout = com.calbenex.app.R.id.user_presence_info_layout;
    public static final int user_presence_name_text = com.calbenex.app.R.id.user_presence_name_text;
    public static final int user_presence_presence_image = com.calbenex.app.R.id.user_presence_presence_image;
    public static final int user_presence_pronouns_text = com.calbenex.app.R.id.user_presence_pronouns_text;
    public static final int user_presence_shield_image = com.calbenex.app.R.id.user_presence_shield_image;
    public static final int user_presence_subtitle_text = com.calbenex.app.R.id.user_presence_subtitle_text;
    public static final int valueText = com.calbenex.app.R.id.valueText;
    public static final int vectorTitle = com.calbenex.app.R.id.vectorTitle;
    public static final int voiceRecorderAvatarImage = com.calbenex.app.R.id.voiceRecorderAvatarImage;
    public static final int voiceRecorderBackgroundView = com.calbenex.app.R.id.voiceRecorderBackgroundView;
    public static final int voiceRecorderCancelText = com.calbenex.app.R.id.voiceRecorderCancelText;
    public static final int voiceRecorderContentLayout = com.calbenex.app.R.id.voiceRecorderContentLayout;
    public static final int voiceRecorderDeleteButton = com.calbenex.app.R.id.voiceRecorderDeleteButton;
    public static final int voiceRecorderDurationText = com.calbenex.app.R.id.voiceRecorderDurationText;
    public static final int voiceRecorderHintText = com.calbenex.app.R.id.voiceRecorderHintText;
    public static final int voiceRecorderIconImage = com.calbenex.app.R.id.voiceRecorderIconImage;
    public static final int voiceRecorderLeftSpace = com.calbenex.app.R.id.voiceRecorderLeftSpace;
    public static final int voiceRecorderLockButton = com.calbenex.app.R.id.voiceRecorderLockButton;
    public static final int voiceRecorderLockIcon = com.calbenex.app.R.id.voiceRecorderLockIcon;
    public static final int voiceRecorderPlayButton = com.calbenex.app.R.id.voiceRecorderPlayButton;
    public static final int voiceRecorderSendButton = com.calbenex.app.R.id.voiceRecorderSendButton;
    public static final int voiceRecorderSeparator = com.calbenex.app.R.id.voiceRecorderSeparator;
    public static final int voiceRecorderStopIcon = com.calbenex.app.R.id.voiceRecorderStopIcon;
    public static final int voiceRecorderTimeText = com.calbenex.app.R.id.voiceRecorderTimeText;
    public static final int voiceRecorderWaveform = com.calbenex.app.R.id.voiceRecorderWaveform;
    public static final int walletIcon = com.calbenex.app.R.id.walletIcon;
    public static final int walletName = com.calbenex.app.R.id.walletName;
    public static final int webProgressBar = com.calbenex.app.R.id.webProgressBar;
    public static final int webProgressContainer = com.calbenex.app.R.id.webProgressContainer;
    public static final int webProgressText = com.calbenex.app.R.id.webProgressText;
    public static final int webProgressWebView = com.calbenex.app.R.id.webProgressWebView;
    public static final int webToolbar = com.calbenex.app.R.id.webToolbar;
    public static final int webView = com.calbenex.app.R.id.webView;
    public static final int webViewProgressBar = com.calbenex.app.R.id.webViewProgressBar;
    public static final int webViewToolbar = com.calbenex.app.R.id.webViewToolbar;
    public static final int web_page_progress = com.calbenex.app.R.id.web_page_progress;
    public static final int web_page_title = com.calbenex.app.R.id.web_page_title;
    public static final int web_page_web_view = com.calbenex.app.R.id.web_page_web_view;
    public static final int wizardBackButton = com.calbenex.app.R.id.wizardBackButton;
    public static final int wizardHint = com.calbenex.app.R.id.wizardHint;
    public static final int wizardNextButton = com.calbenex.app.R.id.wizardNextButton;
    public static final int wizardScrollDescriptionView = com.calbenex.app.R.id.wizardScrollDescriptionView;
    public static final int wizardScrollNextButton = com.calbenex.app.R.id.wizardScrollNextButton;
    public static final int wizardScrollSubtitleView = com.calbenex.app.R.id.wizardScrollSubtitleView;
    public static final int wizardScrollTitleView = com.calbenex.app.R.id.wizardScrollTitleView;
    public static final int wizardSubtitle = com.calbenex.app.R.id.wizardSubtitle;
    public static final int wizardSubtitleText = com.calbenex.app.R.id.wizardSubtitleText;
    public static final int wizardTitle = com.calbenex.app.R.id.wizardTitle;
    public static final int wizardTitleText = com.calbenex.app.R.id.wizardTitleText;
    public static final int picture_clip_progress = com.calbenex.app.R.id.picture_clip_progress;
}

package syronor.hitpoint.rustgolem;

public class HpLib_Header {
	
	/**
	 * Battle file numbers go on from xml_battle_02_rine_b = 5 further down. Together they use 0 to
	 * 68 with no gaps.
	 */
	public static final int xml_battle_20_golem0_a	= 6;		//ゴーレム使い１回目
	public static final int xml_battle_21_golem1_a	= 7;		//ゴーレム使い２回目
	public static final int xml_battle_22_golem2_a	= 8;		//ゴーレム裏1回目
	public static final int xml_battle_23_golem3_a	= 9;		//ゴーレム裏2回目
	public static final int xml_battle_24_golem4_a	= 10;		//ゴーレム裏3回目
	public static final int xml_battle_25_golem5_a	= 11;		//ゴーレム幼体
	public static final int xml_battle_26_golem6_a	= 12;		//ゴーレムBOSS0
	public static final int xml_battle_27_golem7_a	= 13;		//ゴーレム　BOSS1

	/**
	 * The letters skip d and e, but the numbers don't: a, b, c and f are 14 to 17.
	 */
	public static final int xml_battle_30_pancho_a	= 14;		//将門ショップ
	public static final int xml_battle_30_pancho_b	= 15;		//将門３回目
	public static final int xml_battle_30_pancho_c	= 16;		//将門４回目
	public static final int xml_battle_30_pancho_f	= 17;		//将門Ｂｏｓｓ
	public static final int xml_battle_31_yadokari_a	= 18;		//宿借ショップ
	public static final int xml_battle_32_saboten_a	= 19;		//サボテンマン
	public static final int xml_battle_33_touzoku_a	= 20;		//盗賊頭領１回目
	public static final int xml_battle_33_touzoku_b	= 21;		//盗賊頭領２回目
	public static final int xml_battle_33_touzoku_c	= 22;		//盗賊１回目
	public static final int xml_battle_33_touzoku_d	= 23;		//盗賊２回目
	public static final int xml_battle_34_dool1_a	= 24;		//自動人形２回目
	public static final int xml_battle_34_dool1_b	= 25;		//自動人形中ボス
	public static final int xml_battle_34_dool1_c	= 26;		//凶暴自動人形１回目
	public static final int xml_battle_34_dool1_d	= 27;		//凶暴自動人形Ｂｏｓｓ
	public static final int xml_battle_35_bee_a	= 28;		//モンスターキラービー
	public static final int xml_battle_36_bat_a	= 29;		//モンスター吸血バット
	public static final int xml_battle_37_hebi_a	= 30;		//モンスタースネーク
	public static final int xml_battle_38_sraimu_a	= 31;		//スライム変身
	public static final int xml_battle_39_arumajiro_a	= 32;		//アルマジロンBOSS
	public static final int xml_battle_40_akuryo_a = 33;		//機械の悪霊
	public static final int xml_battle_41_erimaki_a = 34;		//機械のエリマキサンバ
	public static final int xml_battle_42_haiena_a = 35;		//機械のハイエナ猫
	public static final int xml_battle_43_machine1_a = 36;		//第一部働き蜂２回目
	public static final int xml_battle_43_machine1_b = 37;		//第一部凶暴働き蜂ボス
	public static final int xml_battle_44_machine2_a = 38;		//第一部ヤマタノロボ雑魚
	public static final int xml_battle_44_machine2_b = 39;		//第一部ヤマタノロボボス
	public static final int xml_battle_45_machine3_a = 40;		//第一部ロボ軍団雑魚
	public static final int xml_battle_45_machine3_b = 41;		//第一部ロボ軍団ボス
	public static final int xml_battle_46_golem1_a = 42;		//第一部ゴーレムA
	public static final int xml_battle_46_golem1_b = 43;		//第一部ゴーレムB
	public static final int xml_battle_47_golem2_a = 44;		//第一部ゴーレム裏A
	public static final int xml_battle_47_golem2_b = 45;		//第一部ゴーレム裏B
	public static final int xml_battle_48_golem3_a = 46;		//第一部ゴーレム幼体A
	public static final int xml_battle_48_golem3_b = 47;		//第一部ゴーレム幼体B
	public static final int xml_battle_49_syokubutu_a = 48;		//獣人-食虫植物
	public static final int xml_battle_50_sai_a = 49;			//獣人-サイ
	public static final int xml_battle_51_kame_a = 50;			//獣人-陸カメ
	public static final int xml_battle_52_sasori_a = 51;		//獣人-サソリ
	public static final int xml_battle_53_dool2_a = 52;			//獣人-ダブル人形
	public static final int xml_battle_54_saru_a = 53;				//獣人-猿王で戦闘１
	public static final int xml_battle_54_saru_b = 54;				//獣人-猿王で戦闘２
	public static final int xml_battle_54_saru_c = 55;				//獣人-猿王で戦闘３
	public static final int xml_battle_55_mukade_a = 56;		//獣人-大ムカデ
	public static final int xml_battle_56_utubo_a = 57;			//獣人-ウツボ人間
	public static final int xml_battle_57_queenbee_a = 58;			//獣人-女王人形
	public static final int xml_battle_58_chimera_a = 59;			//獣人-キメラ
	public static final int xml_battle_59_joo_a = 60;			//獣人-狼女
	public static final int xml_battle_60_barudo_a = 61;			//獣人-バルド援軍
	public static final int xml_battle_60_barudo_b = 62;			//獣人-バルドA
	public static final int xml_battle_61_golem4_a = 63;			//獣人-ゴーレム4
	public static final int xml_battle_62_emesu_a = 64;			//獣人-エメス
	
	public static final int xml_battle_80_bit0_a = 65;		//ビット
	public static final int xml_battle_80_bit1_a = 66;		//ビット
	public static final int xml_battle_80_bit2_a = 67;		//ビット
	public static final int xml_battle_80_bit3_a = 68;		//ビット
	
	
	/**
	 * These are the same kinds of pictures as the vkeyimg group, but numbered in another order, so
	 * values from one group can't be used for the other.
	 */
	public static final int uiimg_pad_off_100	=	0;
	public static final int uiimg_pad_on_100	=	1;
	public static final int uiimg_cancelkey_off_100	=	2;
	public static final int uiimg_cancelkey_on	=	3;
	public static final int uiimg_button_frame_100	=	4;
	public static final int uiimg_entry_off_100	=	5;
	public static final int uiimg_entry_on	=	6;
	public static final int uiimg_arrow_frame_100	=	7;
	public static final int uiimg_arrow_off_0_100	=	8;
	public static final int uiimg_arrow_off_1_100	=	9;
	public static final int uiimg_arrow_off_2_100	=	10;
	public static final int uiimg_arrow_off_3_100	=	11;
	/**
	 * Each arrow_on_k is arrow_off_k_100 plus 4, e.g. 8 to 12.
	 */
	public static final int uiimg_arrow_on_0	=	12;
	public static final int uiimg_arrow_on_1	=	13;
	public static final int uiimg_arrow_on_2	=	14;
	public static final int uiimg_arrow_on_3	=	15;
	
	
	public static final int vkeyimg_arrow_frame	=	0;
	public static final int vkeyimg_arrow_up	=	1;
	public static final int vkeyimg_arrow_down	=	2;
	public static final int vkeyimg_arrow_left	=	3;
	public static final int vkeyimg_arrow_right	=	4;
	/**
	 * Each arrow_on_X is arrow_X plus 4: up 1 to 5, right 4 to 8.
	 */
	public static final int vkeyimg_arrow_on_up	=	5;
	public static final int vkeyimg_arrow_on_down	=	6;
	public static final int vkeyimg_arrow_on_left	=	7;
	public static final int vkeyimg_arrow_on_right	=	8;
	public static final int vkeyimg_button_frame	=	9;
	public static final int vkeyimg_button_cancel	=	10;
	public static final int vkeyimg_button_enter	=	11;
	/**
	 * A pressed button is 2 above its plain picture: cancel 10 to 12, enter 11 to 13.
	 */
	public static final int vkeyimg_button_on_cancel	=	12;
	public static final int vkeyimg_button_on_enter	=	13;
	public static final int vkeyimg_pad_on	=	14;
	public static final int vkeyimg_pad_off	=	15;
	/**
	 * Counts entries 0 to 15. It is not an entry itself.
	 */
	public static final int vkeyimg_length	=	16;
	
	
	/**
	 * Entries 0 to 3 are the battle faces further down, so this group goes on from 4.
	 */
	public static final int sysbtimg_btl_hit_clean	=	4;
	public static final int sysbtimg_btl_hit_critical	=	5;
	public static final int sysbtimg_btl_hit_miss	=	6;
	/**
	 * Icons sit on odd numbers from 7 to 25, and each _off is one above its icon.
	 */
	public static final int sysbtimg_btl_icon_attack	=	7;
	public static final int sysbtimg_btl_icon_attack_off	=	8;
	public static final int sysbtimg_btl_icon_guard	=	9;
	public static final int sysbtimg_btl_icon_guard_off	=	10;
	public static final int sysbtimg_btl_icon_item	=	11;
	public static final int sysbtimg_btl_icon_item_off	=	12;
	public static final int sysbtimg_btl_icon_getoff	=	13;
	public static final int sysbtimg_btl_icon_getoff_off	=	14;
	public static final int sysbtimg_btl_icon_Lbuki	=	15;
	public static final int sysbtimg_btl_icon_Lbuki_off	=	16;
	public static final int sysbtimg_btl_icon_Rbuki	=	17;
	public static final int sysbtimg_btl_icon_Rbuki_off	=	18;
	public static final int sysbtimg_btl_icon_Sshot	=	19;
	public static final int sysbtimg_btl_icon_Sshot_off	=	20;
	public static final int sysbtimg_btl_icon_hissatsu	=	21;
	public static final int sysbtimg_btl_icon_hissatsu_off	=	22;
	public static final int sysbtimg_btl_icon_gun	=	23;
	public static final int sysbtimg_btl_icon_gun_off	=	24;
	public static final int sysbtimg_btl_icon_rideon	=	25;
	public static final int sysbtimg_btl_icon_rideon_off	=	26;
	public static final int sysbtimg_btl_icon_frame	=	27;
	public static final int sysbtimg_btl_icon_pekepon	=	28;
	
	//戦闘顔
	public static final int sysbtimg_btl_face_jink	=	0;		//通常
	public static final int sysbtimg_btl_face_nao	=	1;
	public static final int sysbtimg_btl_face_rine	=	2;
	public static final int sysbtimg_btl_face_corn	=	3;
	
	//ターン表示
	public static final int sysbtimg_btl_turn_jink	=	29;
	public static final int sysbtimg_btl_turn_nao	=	30;
	public static final int sysbtimg_btl_turn_rine	=	31;
	public static final int sysbtimg_btl_turn_corn	=	32;
	public static final int sysbtimg_btl_turn_mikata	=	33;
	public static final int sysbtimg_btl_turn_teki	=	34;
	
	/**
	 * turn_b_X is turn_X plus 6 and face_X plus 35, in the same jink, nao, rine, corn order, e.g.
	 * rine is 2, 31 and 37.
	 */
	public static final int sysbtimg_btl_turn_b_jink	=	35;		//拡大表示通常
	public static final int sysbtimg_btl_turn_b_nao	=	36;
	public static final int sysbtimg_btl_turn_b_rine	=	37;
	public static final int sysbtimg_btl_turn_b_corn	=	38;
	public static final int sysbtimg_btl_turn_b_mikata	=	39;
	public static final int sysbtimg_btl_turn_b_teki	=	40;
	
	public static final int sysbtimg_btl_window	=	41;		//テキストウィンドウ
	public static final int sysbtimg_btl_window_light	=	42;		//テキストウィンドウ点滅
	/**
	 * Counts entries 0 to 42 of this group, faces included. It is not an entry itself.
	 */
	public static final int sysbtimg_length	=	43;		//戦闘用マジックナンバー
	
	public static final int sysimg_btl_shp_bar 	= 	0;	//ＳＨＰゲージ
	public static final int sysimg_btl_shp_base 	= 	1;	//ＳＨＰゲージ背景
	
	
	public static final int sysimg_number 	= 	2;	//バフ数字

	public static final int sysimg_icon_buki 	=	3;	//アイコン
	public static final int sysimg_icon_bougu	=	4;
	public static final int sysimg_icon_akuse	=	5;
	public static final int sysimg_icon_bit		=	6;
	public static final int sysimg_icon_cannon	=	7;
	public static final int sysimg_icon_rifle	=	8;
	public static final int sysimg_icon_Mgun	=	9;
	public static final int sysimg_icon_knuckle	=	10;
	public static final int sysimg_icon_core	=	11;
	public static final int sysimg_icon_pack	=	12;
	public static final int sysimg_icon_idea	=	13;
	public static final int sysimg_icon_item	=	14;
	
	public static final int sysimg_shadow	=	15;		//影

	public static final int sysimg_map_mati 	=	16;	//マップアイコン
	public static final int sysimg_map_doukutu	=	17;
	public static final int sysimg_map_here 	=	18;
	public static final int sysimg_map_hune		=	19;
	public static final int sysimg_map_hikousen	=	20;
	public static final int sysimg_map_senkan	=	21;
	public static final int sysimg_map_emeth	=	22;


	public static final int sysimg_trophy_platinum 	=	23;	//タイトル用
	public static final int sysimg_trophy_gold 	=	24;
	public static final int sysimg_trophy_silver 	=	25;
	public static final int sysimg_trophy_bronze 	=	26;
	
	public static final int sysimg_menu_title_sougou 	=	27;	//セーブメニュー用
	public static final int sysimg_menu_title_human 	=	28;
	public static final int sysimg_menu_title_golem 	=	29;

	public static final int sysimg_cursor_big_L 	=	30;
	public static final int sysimg_cursor_big_R 	=	31;
	
	public static final int sysimg_ico_talk 	=	32;
	public static final int sysimg_ico_q 	=	33;
	
	
	
	/**
	 * Each on picture is one above its off picture: 34 to 35, 36 to 37.
	 */
	public static final int sysimg_sicon_purasu_off 	=	34;	//+
	public static final int sysimg_sicon_purasu_on 	=	35;
	public static final int sysimg_sicon_mainasu_off 	=	36;	//-
	public static final int sysimg_sicon_mainasu_on 	=	37;
	
	public static final int sysimg_sumi_s_nashi 	=	38;
	public static final int sysimg_sumi_s_shokin 	=	39;
	public static final int sysimg_sumi_s_tobatsu 	=	40;
	public static final int sysimg_sumi_shokin 	=	41;
	public static final int sysimg_sumi_tobatsu 	=	42;
	
	/**
	 * Counts entries 0 to 42. It is not an entry itself.
	 */
	public static final int sysimg_max_length	=	43;		//マジックナンバー
	
	
	//キャラクタ次の雑魚出現
	public static final int tempData0	=	42;
	public static final int tempData1	=	43;
	public static final int tempData2	=	44;
	public static final int tempData3	=	45;
	/**
	 * tempData4 breaks the run: tempData0 to tempData3 are 42 to 45, so tempData0 + 4 gives 46,
	 * which is waitTimer, not this.
	 */
	public static final int tempData4	=	216;
	
	
	/**
	 * None of the numbers from tempData0 down to windTimer, nor ppKakunin, useItem or
	 * playBattleBGM, repeat one another. A new one needs a number none of them uses.
	 */
	public static final int resumeTime	=	3;
	
	
	
	public static final int vibEntry	=	4;	//決定キー押下振動共有
	//画面揺れ
	public static final int quakeLevel	=	23;
	public static final int quakeTimer	=	24;

	public static final int playingEvtCount	=	28;
	public static final int playingEvtNumber	=	29;
	public static final int prevEventNumber	=	30;


	public static final int screenX	=	6;
	public static final int screenY	=	7;

	public static final int readCount	=	32;
	public static final int questListNumber = 185;

	public static final int skillCount	=	157;//最初の攻撃スキル

	/**
	 * These run 151 to 156 in a row, so setDoSkill_0 + i reaches each one for i from 0 to 5.
	 * skillCount comes right after at 157.
	 */
	public static final int setDoSkill_0	=	151;
	public static final int setDoSkill_1	=	152;
	public static final int setDoSkill_2	=	153;
	public static final int setDoSkill_3	=	154;
	public static final int setDoSkill_4	=	155;
	public static final int setDoSkill_5	=	156;
	
	/**
	 * These run 46 to 51 in a row, so waitTimer + i reaches waitTimer_i for i from 1 to 5.
	 */
	public static final int waitTimer	=	46;
	public static final int waitTimer_1	=	47;
	public static final int waitTimer_2	=	48;
	public static final int waitTimer_3	=	49;
	public static final int waitTimer_4	=	50;
	public static final int waitTimer_5	=	51;

	public static final int waitFadTimer = 56;

	public static final int tileDamageTimer	=	83;
	public static final int reviewedFlag = 252;
	
	public static final int seLoadCount= 250;
	
	public static final int targetFlagFighter	=	162;

	//グローバル
	public static final int playerNumber	=	67;
	
	public static final int pressTimer = 94;
	public static final int playingEventer = 95;

	public static final int setEntryBattle = 98;
	public static final int setListEvt = 166;
	public static final int useAtc = 165;
	
	public static final int targetFighter	=	147;
	public static final int targetTeam	=	146;

	/**
	 * These run 209 to 214 in a row, so targetFighter_0 + i reaches each one for i from 0 to 5.
	 * The next number, 215, is ppKakunin.
	 */
	public static final int targetFighter_0	=	209;
	public static final int targetFighter_1	=	210;
	public static final int targetFighter_2	=	211;
	public static final int targetFighter_3	=	212;
	public static final int targetFighter_4	=	213;
	public static final int targetFighter_5	=	214;

	public static final int trophyDispTimer = 219;
	public static final int spEffectChara = 231;
	public static final int spEffectTimer = 232;
	public static final int runCount = 235;
	public static final int saveNowMagazin = 241;

	public static final int screenColor = 124;
	
	public static final int roadPointNumber = 245;
	
	public static final int titleAnimeTimer = 247;
	public static final int waveTimer = 248;
	public static final int windTimer = 249;
	
	/********************************************
	 *						*
	 *		ゲーム用のマスク指定		*
	 *						*
	 ********************************************/
	public static final int push0	=	0x1;		//０
	/**
	 * push0 to push9 take bits 0 to 9, and pushAth and pushPoun take bits 10 and 11. Bits 12 to 15
	 * are unused.
	 */
	public static final int push1	=	0x2;
	public static final int push2	=	0x4;
	public static final int push3	=	0x8;
	public static final int push4	=	0x10;
	public static final int push5	=	0x20;
	public static final int push6	=	0x40;
	public static final int push7	=	0x80;
	public static final int push8	=	0x100;
	public static final int push9	=	0x200;
	public static final int pushAth	=	0x400;
	public static final int pushPoun=	0x800;
	
	/**
	 * Directions and the keys after them start at bit 16. Every flag stays below bit 31, so each
	 * mask is a positive int.
	 */
	public static final int pushLeft		=	0x10000;	//左
	public static final int pushUp			=	0x20000;	//上
	public static final int pushRight	=	0x40000;	//右
	public static final int pushDown	=	0x80000;	//下
	public static final int pushStart	=	0x100000;	//決定
	public static final int pushSoft1	=	0x200000;	//SOFT1
	public static final int pushSoft2	=	0x400000;	//SOFT2
	public static final int pushSet	=	0x800000;
	public static final int pushBack	=	0x1000000;
	public static final int pushMenu=	0x2000000;

	public static final int pushClick = 0x4000000;	//クリック
	public static final int pushTouch = 0x8000000;	//タッチパネル

	
	/**
	 * This comes to 0x1F0174. Soft1, Soft2, Set, Back, Menu, click and touch are left out, so a
	 * test against this mask ignores them.
	 */
	public static final int pushAnyKey= (push2 | push4 | push5 | push6 | push8 | pushLeft | pushUp | pushRight | pushDown | pushStart);	//なんかのキー
	
	public static final int pat_logo 	= 8;
	/**
	 * This is 8 above pat_logo.
	 */
	public static final int pat_hplogo 	= 16;
	

	public static final int pat_battle_61_golem4 = 154;
	public static final int pat_battle_62_emesu = 156;
	/**
	 * The bit bases step by 4 (158, 162, 166, 170), while golem4 to emesu steps by 2. A new base
	 * has to leave the same gap free.
	 */
	public static final int pat_battle_80_bit0 = 158;
	public static final int pat_battle_80_bit1 = 162;
	public static final int pat_battle_80_bit2 = 166;
	public static final int pat_battle_80_bit3 = 170;
	public static final int useItem = 180;
	public static final int playBattleBGM = 184;

	/**
	 * Numbers start at 1. scn_fmap_NN_k is 2*NN + k + 1, e.g. 02_1 is 2*2 + 1 + 1 = 6.
	 */
	public static final int scn_fmap_00_0 = 1;
	public static final int scn_fmap_00_1 = 2;
	public static final int scn_fmap_01_0 = 3;
	public static final int scn_fmap_01_1 = 4;
	public static final int scn_fmap_02_0 = 5;
	public static final int scn_fmap_02_1 = 6;
	public static final int scn_fmap_03_0 = 7;
	public static final int scn_fmap_03_1 = 8;

	/**
	 * Counts the skimg entries 0 to 41 below. It is not an entry itself.
	 */
	public static final int skimg_length	=	42;
	
	/********************************************
	 *						*
	 *		スカキー画像の番号	　　　	*
	 *						*
	 ********************************************/
	public static final int skimg_sk_frame	=	0;
	/**
	 * Each on picture is always its off picture plus 1. Before frame_joko at 31 the off pictures
	 * are odd, after it they are even.
	 */
	public static final int skimg_sk_auto_off	=	1;
	public static final int skimg_sk_auto_on	=	2;
	public static final int skimg_sk_hassha_off	=	3;
	public static final int skimg_sk_hassha_on	=	4;
	public static final int skimg_sk_kaijo_off	=	5;
	public static final int skimg_sk_kaijo_on	=	6;
	public static final int skimg_sk_kettei_off	=	7;
	public static final int skimg_sk_kettei_on	=	8;
	public static final int skimg_sk_menu_off	=	9;
	public static final int skimg_sk_menu_on	=	10;
	public static final int skimg_sk_modoru_off	=	11;
	public static final int skimg_sk_modoru_on	=	12;
	public static final int skimg_sk_save_off	=	13;
	public static final int skimg_sk_save_on	=	14;
	public static final int skimg_sk_setsumei_off	=	15;
	public static final int skimg_sk_setsumei_on	=	16;
	public static final int skimg_sk_shuryo_off	=	17;
	public static final int skimg_sk_shuryo_on	=	18;
	public static final int skimg_sk_sobi_off	=	19;
	public static final int skimg_sk_sobi_on	=	20;
	public static final int skimg_sk_status_off	=	21;
	public static final int skimg_sk_status_on	=	22;
	public static final int skimg_sk_taikyaku_off	=	23;
	public static final int skimg_sk_taikyaku_on	=	24;
	public static final int skimg_sk_warp_off	=	25;
	public static final int skimg_sk_warp_on	=	26;	
	public static final int skimg_sk_morerpg_off	=	27;
	public static final int skimg_sk_morerpg_on	=	28;
	public static final int skimg_sk_skip_off	=	29;
	public static final int skimg_sk_skip_on	=	30;
	public static final int skimg_sk_frame_joko	=	31;
	public static final int skimg_sk_koki_off	=	32;
	public static final int skimg_sk_koki_on	=	33;
	public static final int skimg_sk_tojo_off	=	34;
	public static final int skimg_sk_tojo_on	=	35;
	public static final int skimg_sk_campaign_off	=	36;
	public static final int skimg_sk_campaign_on	=	37;
	public static final int skimg_skoff_off	=	38;
	public static final int skimg_skoff_on	=	39;
	public static final int skimg_skon_off	=	40;
	public static final int skimg_skon_on	=	41;
	
	
	public static final int ppKakunin	=	215;
	

	
	//ファイルXML番号
	public static final int xml_00_jink_a	=	0;
	public static final int xml_01_nao_a	=	1;
	public static final int xml_02_rine_a	=	2;
	public static final int xml_03_baldo_a	=	3;
	public static final int xml_04_corn_a	=	4;
	public static final int xml_05_nick_a	=	5;
	public static final int xml_06_babara_a	=	6;
	public static final int xml_07_comet_a	=	7;
	public static final int xml_08_rock_a	=	8;
	public static final int xml_09_ganajr_a	=	9;
	public static final int xml_10_galet_a	=	10;



	/**
	 * From here on, the number in the name no longer matches the value: xml_20_golem0_a is 11.
	 */
	public static final int xml_20_golem0_a	=	11;

	public static final int xml_21_golem1_a	=	12;
	public static final int xml_22_golem2_a	=	13;
	public static final int xml_23_golem3_a	=	14;
	public static final int xml_24_golem4_a	=	15;
	public static final int xml_25_golem5_a	=	16;
	public static final int xml_26_golem6_a	=	17;
	public static final int xml_27_golem7_a	=	18;
	public static final int xml_28_golemG_a	=	19;
	public static final int xml_29_allgolem_a	=	20;

	public static final int xml_30_shounen_a	=	21;
	public static final int xml_31_shoujo_a	=	22;
	public static final int xml_32_dansei_a	=	23;
	public static final int xml_33_josei_a	=	24;
	public static final int xml_34_ojisan_a	=	25;
	public static final int xml_35_obasan_a	=	26;

	public static final int xml_36_Rshounen_a	=	27;
	public static final int xml_37_Rshoujo_a	=	28;
	public static final int xml_38_Rdansei_a	=	29;
	public static final int xml_39_Rjosei_a	=	30;
	public static final int xml_40_Rojisan_a	=	31;
	public static final int xml_41_Robasan_a	=	32;


	/**
	 * The number in the name doesn't give the value. hunter_a and hunter_e share 42 but take 33
	 * and 34, and 46 names two entries (38 and 39), so values can't be worked out from the name.
	 */
	public static final int xml_42_hunter_a	=	33;
	public static final int xml_42_hunter_e	=	34;
	public static final int xml_43_inu_a	=	35;
	public static final int xml_44_kenkyuin_a=	36;
	public static final int xml_45_madedoll_a=	37;
	public static final int xml_46_dollhei_a	=	38;
	public static final int xml_46_shounin_a	=	39;
	public static final int xml_47_evill_a	=	40;
	public static final int xml_48_kozaru_a	=	41;
	public static final int xml_49_kumo_a	=	42;
	public static final int xml_50_sasori_a	=	43;
	public static final int xml_51_emeth_a	=	44;
	public static final int xml_52_takara_a	=	45;//通常
	public static final int xml_53_gtakara_a	=	46;//金
	public static final int xml_54_door_ki_a	=	47;
	public static final int xml_55_door_tetsuB_a	=	48;
	public static final int xml_56_door_tetsuW_a	=	49;

	public static final int xml_57_tensou_a	=	50;
	public static final int xml_58_machi_chu_a	=	51;
	public static final int xml_59_machi_jou_a	=	52;
	public static final int xml_60_machi_ge_a	=	53;
	public static final int xml_61_machi_kangoku_a	=	54;
	public static final int xml_62_hunterF_a	=	55;
	public static final int xml_63_hune_a	=	56;
	public static final int xml_64_hikutei_a	=	57;
	public static final int xml_65_teikoku_a	=	58;
	public static final int xml_66_sgolem_a	=	59;
	public static final int xml_67_suibotsu_a	=	60;

	//アニメじゃない立ち絵
	public static final int xml_battle_00_jink_a	=	0;
	public static final int xml_battle_01_nao_a	=	1;
	public static final int xml_battle_02_rine_a	=	2;

	/**
	 * The _b set is the _a set plus 3: jink 0 to 3, rine 2 to 5.
	 */
	public static final int xml_battle_00_jink_b	=	3;
	public static final int xml_battle_01_nao_b	=	4;
	public static final int xml_battle_02_rine_b	=	5;

	

	public static final int titleimg_titlelogo = 0;
	public static final int titleimg_title_cr = 1;
	/**
	 * Each menu _on picture is one above its plain one: new 2 to 3, kakin 8 to 9.
	 */
	public static final int titleimg_menu_new = 2;
	public static final int titleimg_menu_new_on = 3;
	public static final int tilteimg_menu_load = 4;
	public static final int tilteimg_menu_load_on = 5;
	public static final int titleimg_menu_option = 6;
	public static final int titleimg_menu_option_on = 7;
	public static final int titleimg_menu_kakin = 8;
	public static final int titleimg_menu_kakin_on = 9;
	public static final int titleimg_kemuL = 10;
	public static final int titleimg_kemuM = 11;
	public static final int titleimg_kemuS = 12;

}

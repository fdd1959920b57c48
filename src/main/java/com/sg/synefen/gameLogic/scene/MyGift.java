/*
 * Builds a modal gift-pack or purchase dialog on a given layer. It is made of a full-screen dimmed
 * backdrop and a child group that pops in from one-tenth size. The constructor picks one builder
 * method by the gift value. Each builder fills the shared image and button fields, mostly choosing
 * art and positions by the static isCaseA layout variant. The constructor then adds whichever
 * fields are set and visible to the group in a fixed stacking order and wires listeners to them.
 * Confirm and dismiss listeners shrink the group, call the subclass's buttonYes or buttonNo, and
 * detach the dialog, with isSendRemove deciding whether confirming closes it.
 */
package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;

/**
 * 礼包及计费弹框
 *
 */
public abstract class MyGift extends Group{
	/**
	 * Gift kinds; the constructor's switch maps each of the nine values to exactly one builder
	 * method, and only yylb and scfh use the atlas argument.
	 */
	public enum gift{czlb,hhlb,cslb,tylb,yylb,rwlb,zqlb,vip,scfh}	
	/**
	 * Dialog parts filled by the builder methods; any part left null, or created invisible, is not
	 * added to the group by the constructor.
	 */
	MyImage
		base=null,//背景图
		price=null,
		title=null,
		roleOrMount=null,//主角或坐骑
		shou=null;//手
			
	/**
	 * Confirm and dismiss buttons; when attached, yes gets yeslistener and no gets nolistener.
	 */
	MyImgButton
		no=null,//否
		yes=null;//是
		
	/**
	 * Invisible full-screen (848 by 480) touch catcher created by the variant 1, 3 and 5 layouts;
	 * it is attached with buyAnywhereListener only when isYDJD() is true, and otherwise stays out
	 * of the scene.
	 */
	Actor
		actorBuy=null;
	/**
	 * Enlarged invisible hit area around the close button, built by addCloseArea; unlike the other
	 * parts it is added without a visibility check.
	 */
	Actor
		addX=null;
	
	/**
	 * Holds every dialog part and carries the pop-in and shrink-out scale actions, while the dim
	 * backdrop sits outside it and is never scaled.
	 */
	Group group;
	/**
	 * Layout variant shared by every dialog, read by each builder's switch and by autoAddGift;
	 * values 0 to 5 have cases, and any other value matches none, so the switch-dependent price,
	 * buttons and hand stay null.
	 */
	public static int isCaseA=0;
	
	/**
	 * Points at the most recently constructed dialog; it is set first in the constructor and is
	 * not cleared when the dialog closes.
	 */
	public static MyGift me;
	/**
	 * Builds the whole dialog at once and adds it to the layer; the order of child additions sets
	 * both drawing order and touch priority, since scene2d draws children first to last and
	 * hit-tests them last to first.
	 */
	public MyGift(gift g,GLayer layer,TextureAtlas atlas){
		me=this;
		// Backdrop covering the full 848 by 480 area; as the first child of this dialog it is
		// drawn beneath everything else.
		GShapeSprite mengban=new GShapeSprite();	
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setPosition(0, 0);
		// Colour given as a packed RGBA8888 integer through libGDX's Color(int) constructor.
		mengban.setColor(new Color(469216));
		addActor(mengban);
		
		group=new Group();
		addActor(group);
		
		/** 开始0.1倍出来 **/
		group.setScale(0.1f);
		// Origin at (424, 240), the centre of the 848 by 480 area, so the pop-in grows out of the
		// screen centre even though the group itself has no size.
		group.setOrigin(424, 240);
		// Grows from 0.1 to full size in 0.3 seconds, easing out; the listeners later shrink the
		// same group back to 0.
		Action action = Actions.scaleTo(1, 1, 0.3f, Interpolation.pow3Out);
		group.addAction(action);
		
		// Each builder only assigns fields; nothing is attached to the scene until the checks
		// below.
		switch(g){
		case czlb:
			czlb();
			break;	
		case hhlb:
			hhlb();
			break;	
		case cslb:
			cslb();
			break;			
		case tylb:
			tylb();
			break;
		case rwlb:
			rwlb();break;	
		case zqlb:
			zqlb();break;
		case vip:
			vip();
			break;	
		case scfh:
			scfh(atlas);
			break;	
		case yylb:
			yylb(atlas);
			break;			
		}
		
		// Stacking order is base, title, role or mount, price, yes, the buy-anywhere catcher, no,
		// the close area, then the hand; a later child draws on top and is hit-tested first.
		if(base!=null&&base.isVisible()){
			group.addActor(base);
		}
		if(title!=null&&title.isVisible()){
			group.addActor(title);
		}

		if(roleOrMount!=null&&roleOrMount.isVisible()){
			group.addActor(roleOrMount);
		}
		if(price!=null&&price.isVisible()){
			group.addActor(price);
		}
		if(yes!=null&&yes.isVisible()){
			group.addActor(yes);
			yes.addListener(yeslistener(group));
		}
		// actorBuy spans the whole group and is added after yes, so when it is attached a tap on
		// the yes button reaches actorBuy's listener instead; no, addX and the hand are added
		// later and stay above it.
		if(actorBuy!=null&&actorBuy.isVisible()&&isYDJD()){
				group.addActor(actorBuy);
				actorBuy.addListener(buyAnywhereListener(group));
		}
		if(no!=null&&no.isVisible()){
			group.addActor(no);
			no.addListener(nolistener(group));
		}
		// The close area is an empty Group with a size, and Group.hit falls back to its own bounds
		// when no child is hit, so it catches taps without drawing anything.
		if(addX!=null){
			group.addActor(addX);
			addX.addListener(closeAreaListener(group));
		}
		if(shou!=null&&shou.isVisible()){
			group.addActor(shou);
		}
		
		// Attaching to the layer happens last, after every child and listener is in place.
		GStage.addToLayer(layer, this);
	}
	
	/**是否自动加载礼包**/
	public static boolean autoAddGift(){
		// True for every value except 0 and 4, including values outside the 0 to 5 range the
		// builders handle.
		if(isCaseA!=0&&isCaseA!=4){
			return true;
		}else{
			return false;
		}
	}
	
	public static boolean isYDJD(){
		// True only when the two MySwitch flags hold exactly 0 and 1; the constructor uses it to
		// decide whether the full-screen buy catcher is attached.
		if(MySwitch.isSimId==0 &&MySwitch.isPayWay==1){
			return true;
		}else{
			return false;
		}
	}
	
	
	/**
	 * VIP players see one centred button at (424, 400) and no price: a dismiss-only no when the
	 * VIP pack was already collected, otherwise a yes to collect it; non-VIP players get the paid
	 * layout chosen by isCaseA.
	 */
	private void vip(){
		if(MyData.gameData.isVIP()){
			base=new MyImage(MyMainMenu.public1Atlas.findRegion("1203"),424,180,4);
			if(MyData.gameData.isGetVipLibao()){
				no=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("061"), 424, 400, "no",4);
			}else{
				yes=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("059"), 424, 400, "yes",4);
			}
		}else{
			base=new MyImage(MyMainMenu.public1Atlas.findRegion("1201"),424,190,4);
			// Variant 0 is a two-button layout with yes on the left and no on the right; variants
			// 1 to 5 put yes at lower right with the hand beside it and a small close button at
			// top right.
			switch(isCaseA){
			case 0:
				price=new MyImage(MyMainMenu.public1Atlas.findRegion("2"),188,278,4);
				yes=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 273, 390, "yes",4);
				no=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"), 570, 390, "no",4);
				break;
			// Variants 1 and 3 fall through to one layout, which matches variant 5 field for
			// field.
			case 1:	
			case 3:
				actorBuy=new Actor();
				actorBuy.setBounds(0, 0, 848, 480);
				price=new MyImage(MyMainMenu.public1Atlas.findRegion("1"),296,342,4);
				yes=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"),594, 398, "yes",4);
				yes.standOut(1.15f);
				// The hand sits offset by (30, 70) from the yes button's position, here 594 to 624
				// and 398 to 468.
				shou=shou(624, 468);
				no=new MyImgButton(MyMainMenu.publicAtlas.findRegion("b039"),708, 58, "no",4);
				addAlphaAction(no);
				// Built after no so that no's size and position are already set; the area starts
				// half the button's width and height before no's x and y.
				addX=addCloseArea(no,no.getX()-no.getWidth()/2,no.getY()-no.getHeight()/2);
				break;	
			// Variant 2 builds no buy-anywhere catcher and no close area, and passes each button
			// region twice to the other MyImgButton constructor.
			case 2:
				price=new MyImage(MyMainMenu.public1Atlas.findRegion("1"),296,342,4);
				yes=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), MyMainMenu.anniuAtlas.findRegion("057"), 594, 398, "yes",4);
				yes.standOut(1.15f);
				shou=shou(624, 468);
				no=new MyImgButton(MyMainMenu.publicAtlas.findRegion("b039"),MyMainMenu.publicAtlas.findRegion("b039"), 708, 58, "no",4);
				addAlphaAction(no);
				break;	
			// Variant 4 uses the close region for no and skips the delayed fade-in, so the dismiss
			// button shows at once.
			case 4:
				price=new MyImage(MyMainMenu.public1Atlas.findRegion("2"),188,278,4);
				yes=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 594, 398, "yes",4);
				yes.standOut(1.15f);
				shou=shou(624, 468);
				no=new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"),708, 58, "no",4);
				break;
			case 5:
				actorBuy=new Actor();
				actorBuy.setBounds(0, 0, 848, 480);
				price=new MyImage(MyMainMenu.public1Atlas.findRegion("1"),296,342,4);
				yes=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"),594, 398, "yes",4);
				yes.standOut(1.15f);
				shou=shou(624, 468);
				no=new MyImgButton(MyMainMenu.publicAtlas.findRegion("b039"),708, 58, "no",4);
				addAlphaAction(no);
				addX=addCloseArea(no,no.getX()-no.getWidth()/2,no.getY()-no.getHeight()/2);
				break;	
			}
		}
	}
	
	/**
	 * Same six-variant scheme as vip's paid branch with this pack's own art; unlike every other
	 * builder, its variant 4 also gets an enlarged close area.
	 */
	private void cslb(){
		base=new MyImage(MyMainMenu.publicAtlas.findRegion("cslb"),424,211,4);
		switch(isCaseA){
		case 0:
			price=new MyImage(MyMainMenu.publicAtlas.findRegion("015"),187,255,4);
			yes=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 273, 340, "yes",4);
			no=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"), 570, 340, "no",4);			
			break;
		case 1:	
		case 3:
			actorBuy=new Actor();
			actorBuy.setBounds(0, 0, 848, 480);
			price=new MyImage(MyMainMenu.publicAtlas.findRegion("cslabel"),296,312,4);
			yes=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"),594, 370, "yes",4);
			yes.standOut(1.15f);
			shou=shou(624, 428);
			no=new MyImgButton(MyMainMenu.publicAtlas.findRegion("b039"),708, 58, "no",4);
			addAlphaAction(no);
			addX=addCloseArea(no,no.getX()-no.getWidth()/2,no.getY()-no.getHeight()/2);
			break;	
		case 2:
			price=new MyImage(MyMainMenu.publicAtlas.findRegion("cslabel"),296,312,4);
			yes=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), MyMainMenu.anniuAtlas.findRegion("057"), 594, 370, "yes",4);
			yes.standOut(1.15f);
			shou=shou(624, 428);
			no=new MyImgButton(MyMainMenu.publicAtlas.findRegion("b039"),MyMainMenu.publicAtlas.findRegion("b039"), 708, 58, "no",4);
			addAlphaAction(no);
			break;	
		case 4:
			price=new MyImage(MyMainMenu.publicAtlas.findRegion("015"),187,255,4);
			yes=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 594, 370, "yes",4);
			yes.standOut(1.15f);
			shou=shou(624, 428);
			no=new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"),708, 58, "no",4);
			addX=addCloseArea(no,no.getX()-no.getWidth()/2,no.getY()-no.getHeight()/2);
			break;
		case 5:
			actorBuy=new Actor();
			actorBuy.setBounds(0, 0, 848, 480);
			price=new MyImage(MyMainMenu.publicAtlas.findRegion("cslabel"),296,312,4);
			yes=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"),594, 370, "yes",4);
			yes.standOut(1.15f);
			shou=shou(624, 428);
			no=new MyImgButton(MyMainMenu.publicAtlas.findRegion("b039"),708, 58, "no",4);
			addAlphaAction(no);
			addX=addCloseArea(no,no.getX()-no.getWidth()/2,no.getY()-no.getHeight()/2);
			break;	
		}			
	}
	
	/**
	 * Follows the shared variant scheme, then adds a role preview chosen independently of isCaseA.
	 */
	public void czlb(){
		base=new MyImage(MyMainMenu.publicAtlas.findRegion("czlb1"),416,198,4);
		switch(isCaseA){
		case 0:
			price=new MyImage(MyMainMenu.publicAtlas.findRegion("098"),187,253,4);
			yes=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 273, 380, "yes",4);
			no=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"), 570, 380, "no",4);	
			break;
		case 1:	
		case 3:
			actorBuy=new Actor();
			actorBuy.setBounds(0, 0, 848, 480);
			price=new MyImage(MyMainMenu.publicAtlas.findRegion("czlabel"),296,312,4);
			yes=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"),594, 370, "yes",4);
			yes.standOut(1.15f);
			shou=shou(624, 428);
			no=new MyImgButton(MyMainMenu.publicAtlas.findRegion("b039"),708, 58, "no",4);
			addAlphaAction(no);
			addX=addCloseArea(no,no.getX()-no.getWidth()/2,no.getY()-no.getHeight()/2);
			break;	
		case 2:
			price=new MyImage(MyMainMenu.publicAtlas.findRegion("czlabel"),296,312,4);
			yes=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), MyMainMenu.anniuAtlas.findRegion("057"), 594, 370, "yes",4);
			yes.standOut(1.15f);
			shou=shou(624, 428);
			no=new MyImgButton(MyMainMenu.publicAtlas.findRegion("b039"),MyMainMenu.publicAtlas.findRegion("b039"), 708, 58, "no",4);
			addAlphaAction(no);
			break;	
		case 4:
			price=new MyImage(MyMainMenu.publicAtlas.findRegion("098"),187,251,4);
			yes=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 594, 370, "yes",4);
			yes.standOut(1.15f);
			shou=shou(624, 428);
			no=new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"),708, 58, "no",4);
			break;
		case 5:
			actorBuy=new Actor();
			actorBuy.setBounds(0, 0, 848, 480);
			price=new MyImage(MyMainMenu.publicAtlas.findRegion("czlabel"),296,312,4);
			yes=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"),594, 370, "yes",4);
			yes.standOut(1.15f);
			shou=shou(624, 428);
			no=new MyImgButton(MyMainMenu.publicAtlas.findRegion("b039"),708, 58, "no",4);
			addAlphaAction(no);
			addX=addCloseArea(no,no.getX()-no.getWidth()/2,no.getY()-no.getHeight()/2);
			break;
		}
		// Shows the first role not yet purchased: role 1, else role 2, else the czlb3 image once
		// both are owned.
		if(!MyData.gameData.isRolePurchased_1()){
			roleOrMount=new MyImage(MyMainMenu.publicAtlas.findRegion("czlb4"),620,210,4);
		}else if(!MyData.gameData.isRolePurchased_2()){
			roleOrMount=new MyImage(MyMainMenu.publicAtlas.findRegion("hhlb3"),620,198,4);
		}else{
			roleOrMount=new MyImage(MyMainMenu.publicAtlas.findRegion("czlb3"),620,220,4);
		}
	}
	
	/**
	 * Same scheme as czlb, but the preview image tracks mount purchases instead of role purchases.
	 */
	public void hhlb(){
		base=new MyImage(MyMainMenu.publicAtlas.findRegion("hhlb1"),406,198,4);
		switch(isCaseA){
		case 0:
			price=new MyImage(MyMainMenu.publicAtlas.findRegion("099"),248,248,4);
			yes=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 273, 380, "yes",4);
			no=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"), 570, 380, "no",4);			
			break;
		case 1:	
		case 3:
			actorBuy=new Actor();
			actorBuy.setBounds(0, 0, 848, 480);
			price=new MyImage(MyMainMenu.publicAtlas.findRegion("hhlabel"),316,312,4);
			yes=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"),594, 358, "yes",4);
			yes.standOut(1.15f);
			shou=shou(624, 428);
			no=new MyImgButton(MyMainMenu.publicAtlas.findRegion("b039"),708, 58, "no",4);
			addAlphaAction(no);
			addX=addCloseArea(no,no.getX()-no.getWidth()/2,no.getY()-no.getHeight()/2);
			break;	
		case 2:
			price=new MyImage(MyMainMenu.publicAtlas.findRegion("hhlabel"),316,312,4);
			yes=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), MyMainMenu.anniuAtlas.findRegion("057"), 594, 358, "yes",4);
			yes.standOut(1.15f);
			shou=shou(624, 428);
			no=new MyImgButton(MyMainMenu.publicAtlas.findRegion("b039"),MyMainMenu.publicAtlas.findRegion("b039"), 708, 58, "no",4);
			addAlphaAction(no);
			break;	
		case 4:
			price=new MyImage(MyMainMenu.publicAtlas.findRegion("099"),248,248,4);
			yes=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 594, 358, "yes",4);
			yes.standOut(1.15f);
			shou=shou(624, 428);
			no=new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"),708, 58, "no",4);
			break;
		case 5:
			actorBuy=new Actor();
			actorBuy.setBounds(0, 0, 848, 480);
			price=new MyImage(MyMainMenu.publicAtlas.findRegion("hhlabel"),316,312,4);
			yes=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"),594, 358, "yes",4);
			yes.standOut(1.15f);
			shou=shou(624, 428);
			no=new MyImgButton(MyMainMenu.publicAtlas.findRegion("b039"),708, 58, "no",4);
			addAlphaAction(no);
			addX=addCloseArea(no,no.getX()-no.getWidth()/2,no.getY()-no.getHeight()/2);
			break;	
		}
		// Picks the first unowned mount; when both are owned it falls back to the same czlb3 image
		// czlb uses.
		if(!MyData.gameData.isMountPurchased_1()){
			roleOrMount=new MyImage(MyMainMenu.publicAtlas.findRegion("czlb2"),620,196,4);
		}else if(!MyData.gameData.isMountPurchased_2()){
			roleOrMount=new MyImage(MyMainMenu.publicAtlas.findRegion("hhlb4"),620,190,4);
		}else{
			roleOrMount=new MyImage(MyMainMenu.publicAtlas.findRegion("czlb3"),620,220,4);
		}
	}
	
	/**
	 * In every variant the price art is chosen by MySwitch.isYDjd, with one region pair for
	 * variants 0 and 4 and another for variants 1, 2, 3 and 5.
	 */
	public void tylb(){
		base=new MyImage(MyMainMenu.publicAtlas.findRegion("tylb2"),449,187,4);
		switch(isCaseA){
		case 0:
			price=new MyImage(MyMainMenu.publicAtlas.findRegion(MySwitch.isYDjd?"0100":"0101"),138,248,4);
			yes=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 273, 340, "yes",4);
			no=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"), 570, 340, "no",4);			
			break;
		case 1:	
		case 3:
			actorBuy=new Actor();
			actorBuy.setBounds(0, 0, 848, 480);
			price=new MyImage(MyMainMenu.publicAtlas.findRegion(MySwitch.isYDjd?"tylabelym":"tylabelyy"),260,303,4);
			yes=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"),594, 358, "yes",4);
			yes.standOut(1.15f);
			shou=shou(624, 428);
			no=new MyImgButton(MyMainMenu.publicAtlas.findRegion("b039"),708, 58, "no",4);
			addAlphaAction(no);
			addX=addCloseArea(no,no.getX()-no.getWidth()/2,no.getY()-no.getHeight()/2);
			break;	
		case 2:
			price=new MyImage(MyMainMenu.publicAtlas.findRegion(MySwitch.isYDjd?"tylabelym":"tylabelyy"),260,303,4);
			yes=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), MyMainMenu.anniuAtlas.findRegion("057"), 594, 358, "yes",4);
			yes.standOut(1.15f);
			shou=shou(624, 428);
			no=new MyImgButton(MyMainMenu.publicAtlas.findRegion("b039"),MyMainMenu.publicAtlas.findRegion("b039"), 708, 58, "no",4);
			addAlphaAction(no);
			break;	
		case 4:
			price=new MyImage(MyMainMenu.publicAtlas.findRegion(MySwitch.isYDjd?"0100":"0101"),138,248,4);
			yes=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 594, 358, "yes",4);
			yes.standOut(1.15f);
			shou=shou(624, 428);
			no=new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"),708, 58, "no",4);
			break;
		case 5:
			actorBuy=new Actor();
			actorBuy.setBounds(0, 0, 848, 480);
			price=new MyImage(MyMainMenu.publicAtlas.findRegion(MySwitch.isYDjd?"tylabelym":"tylabelyy"),260,303,4);
			yes=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"),594, 358, "yes",4);
			yes.standOut(1.15f);
			shou=shou(624, 428);
			no=new MyImgButton(MyMainMenu.publicAtlas.findRegion("b039"),708, 58, "no",4);
			addAlphaAction(no);
			addX=addCloseArea(no,no.getX()-no.getWidth()/2,no.getY()-no.getHeight()/2);
			break;	
		}		
	}
	
	/**
	 * While some role is still unowned this follows the variant scheme; otherwise it shows only
	 * the base, region 33 as price and one centred no button, so the player can only dismiss.
	 */
	public void rwlb(){
		base=new MyImage(MyMainMenu.activityCenterAtlas.findRegion("31"),424,197,4);
		if(!MyMainMenu.isRoleAllBuy()){
			switch(isCaseA){
			case 0:
				price=new MyImage(MyMainMenu.activityCenterAtlas.findRegion("34"),192,312,4);
				yes=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 273, 400, "yes",4);
				no=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"), 570, 400, "no",4);			
				break;
			case 1:	
			case 3:
				actorBuy=new Actor();
				actorBuy.setBounds(0, 0, 848, 480);
				price=new MyImage(MyMainMenu.activityCenterAtlas.findRegion("rolePrice"),380,345,4);
				// The yes art in variants 1, 3 and 5 depends on MyMainMenu.me.addXRoleEnergy;
				// variant 5 makes the same choice with a conditional expression.
				if(MyMainMenu.me.addXRoleEnergy){
					yes=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("065"), 594, 400, "yes",4);
				}else{
					yes=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"),594, 400, "yes",4);
				}
				yes.standOut(1.15f);
				shou=shou(624, 470);
				no=new MyImgButton(MyMainMenu.publicAtlas.findRegion("b039"),708, 58, "no",4);
				addAlphaAction(no);
				addX=addCloseArea(no,no.getX()-no.getWidth()/2,no.getY()-no.getHeight()/2);
				break;	
			case 2:
				price=new MyImage(MyMainMenu.activityCenterAtlas.findRegion("rolePrice"),380,345,4);
				yes=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), MyMainMenu.anniuAtlas.findRegion("057"), 594, 400, "yes",4);
				yes.standOut(1.15f);
				shou=shou(624, 470);
				no=new MyImgButton(MyMainMenu.publicAtlas.findRegion("b039"),MyMainMenu.publicAtlas.findRegion("b039"), 708, 58, "no",4);
				addAlphaAction(no);
				break;	
			case 4:
				price=new MyImage(MyMainMenu.activityCenterAtlas.findRegion("34"),192,312,4);
				yes=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 594, 400, "yes",4);
				yes.standOut(1.15f);
				shou=shou(624, 470);
				no=new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"),708, 58, "no",4);
				break;
			case 5:
				actorBuy=new Actor();
				actorBuy.setBounds(0, 0, 848, 480);
				price=new MyImage(MyMainMenu.activityCenterAtlas.findRegion("rolePrice"),380,345,4);
				yes=new MyImgButton(MyMainMenu.anniuAtlas.findRegion(MyMainMenu.me.addXRoleEnergy?"065":"045a"),594, 400, "yes",4);
				yes.standOut(1.15f);
				shou=shou(624, 470);
				no=new MyImgButton(MyMainMenu.publicAtlas.findRegion("b039"),708, 58, "no",4);
				addAlphaAction(no);
				addX=addCloseArea(no,no.getX()-no.getWidth()/2,no.getY()-no.getHeight()/2);
				break;	
			}	
		}else{
			price=new MyImage(MyMainMenu.activityCenterAtlas.findRegion("33"),194,310,4);
			no=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("061"), 424, 400, "no",4);
		}		
	}
	/**
	 * Mirror of rwlb for mounts: it checks isMountAllBuy, uses mount price art and has no
	 * energy-dependent yes image, and its all-owned branch shows the same region 33 and centred
	 * no.
	 */
	public void zqlb(){
		base=new MyImage(MyMainMenu.activityCenterAtlas.findRegion("32"),440,197,4);
		if(!MyMainMenu.isMountAllBuy()){
			switch(isCaseA){
			case 0:
				price=new MyImage(MyMainMenu.activityCenterAtlas.findRegion("35"),192,312,4);
				yes=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 273, 400, "yes",4);
				no=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"), 570, 400, "no",4);			
				break;
			case 1:	
			case 3:
				actorBuy=new Actor();
				actorBuy.setBounds(0, 0, 848, 480);
				price=new MyImage(MyMainMenu.activityCenterAtlas.findRegion("mountPrice"),380,345,4);
				yes=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"),594, 400, "yes",4);
				yes.standOut(1.15f);
				shou=shou(624, 470);
				no=new MyImgButton(MyMainMenu.publicAtlas.findRegion("b039"),708, 58, "no",4);
				addAlphaAction(no);
				addX=addCloseArea(no,no.getX()-no.getWidth()/2,no.getY()-no.getHeight()/2);
				break;	
			case 2:
				price=new MyImage(MyMainMenu.activityCenterAtlas.findRegion("mountPrice"),380,345,4);
				yes=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), MyMainMenu.anniuAtlas.findRegion("057"), 594, 400, "yes",4);
				yes.standOut(1.15f);
				shou=shou(624, 470);
				no=new MyImgButton(MyMainMenu.publicAtlas.findRegion("b039"),MyMainMenu.publicAtlas.findRegion("b039"), 708, 58, "no",4);
				addAlphaAction(no);
				break;	
			case 4:
				price=new MyImage(MyMainMenu.activityCenterAtlas.findRegion("35"),192,312,4);
				yes=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 594, 400, "yes",4);
				yes.standOut(1.15f);
				shou=shou(624, 470);
				no=new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"),708, 58, "no",4);
				break;
			case 5:
				actorBuy=new Actor();
				actorBuy.setBounds(0, 0, 848, 480);
				price=new MyImage(MyMainMenu.activityCenterAtlas.findRegion("mountPrice"),380,345,4);
				yes=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"),594, 400, "yes",4);
				yes.standOut(1.15f);
				shou=shou(624, 470);
				no=new MyImgButton(MyMainMenu.publicAtlas.findRegion("b039"),708, 58, "no",4);
				addAlphaAction(no);
				addX=addCloseArea(no,no.getX()-no.getWidth()/2,no.getY()-no.getHeight()/2);
				break;	
			}	
		}else{
			price=new MyImage(MyMainMenu.activityCenterAtlas.findRegion("33"),194,310,4);
			no=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("061"), 424, 400, "no",4);
		}
	}
	
	/**
	 * Base and price regions come from the atlas passed to the constructor rather than a
	 * MyMainMenu atlas, so that atlas must hold regions 23, 24 and 22.
	 */
	public void yylb(TextureAtlas atlas){
		base=new MyImage(atlas.findRegion("23"),424,200,4);
		switch(isCaseA){
		case 0:
			price=new MyImage(atlas.findRegion("24"),198,242,4);
			yes=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 273, 360, "yes",4);
			no=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"), 570, 360, "no",4);			
			break;
		case 1:	
		case 3:
			actorBuy=new Actor();
			actorBuy.setBounds(0, 0, 848, 480);
			price=new MyImage(atlas.findRegion("22"),380,285,4);
			yes=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"),594, 360, "yes",4);
			yes.standOut(1.15f);
			shou=shou(624, 430);
			no=new MyImgButton(MyMainMenu.publicAtlas.findRegion("b039"),708, 58, "no",4);
			addAlphaAction(no);
			addX=addCloseArea(no,no.getX()-no.getWidth()/2,no.getY()-no.getHeight()/2);
			break;	
		case 2:
			price=new MyImage(atlas.findRegion("22"),380,285,4);
			yes=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), MyMainMenu.anniuAtlas.findRegion("057"), 594, 360, "yes",4);
			yes.standOut(1.15f);
			shou=shou(624, 430);
			no=new MyImgButton(MyMainMenu.publicAtlas.findRegion("b039"),MyMainMenu.publicAtlas.findRegion("b039"), 708, 58, "no",4);
			addAlphaAction(no);
			break;	
		case 4:
			price=new MyImage(atlas.findRegion("24"),198,242,4);
			yes=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 594, 360, "yes",4);
			yes.standOut(1.15f);
			shou=shou(624, 430);
			no=new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"),708, 58, "no",4);
			break;
		case 5:
			actorBuy=new Actor();
			actorBuy.setBounds(0, 0, 848, 480);
			price=new MyImage(atlas.findRegion("22"),380,285,4);
			yes=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"),594, 360, "yes",4);
			yes.standOut(1.15f);
			shou=shou(624, 430);
			no=new MyImgButton(MyMainMenu.publicAtlas.findRegion("b039"),708, 58, "no",4);
			addAlphaAction(no);
			addX=addCloseArea(no,no.getX()-no.getWidth()/2,no.getY()-no.getHeight()/2);
			break;	
		}
	}
	
	/**
	 * Base art comes from the passed atlas while price art comes from publicAtlas, and unlike tylb
	 * the price regions are fixed instead of depending on MySwitch.isYDjd.
	 */
	public void scfh(TextureAtlas atlas){
		base=new MyImage(atlas.findRegion("scfh"),424,200,4);
		switch(isCaseA){
		case 0:
			price=new MyImage(MyMainMenu.publicAtlas.findRegion("0100"),138,248,4);
			yes=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 273, 360, "yes",4);
			no=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"), 570, 360, "no",4);			
			break;
		case 1:	
		case 3:
			actorBuy=new Actor();
			actorBuy.setBounds(0, 0, 848, 480);
			price=new MyImage(MyMainMenu.publicAtlas.findRegion("tylabelym"),260,303,4);
			yes=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"),594, 360, "yes",4);
			yes.standOut(1.15f);
			shou=shou(624, 430);
			no=new MyImgButton(MyMainMenu.publicAtlas.findRegion("b039"),708, 58, "no",4);
			addAlphaAction(no);
			addX=addCloseArea(no,no.getX()-no.getWidth()/2,no.getY()-no.getHeight()/2);
			break;	
		case 2:
			price=new MyImage(MyMainMenu.publicAtlas.findRegion("tylabelym"),260,303,4);
			yes=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), MyMainMenu.anniuAtlas.findRegion("057"), 594, 360, "yes",4);
			yes.standOut(1.15f);
			shou=shou(624, 430);
			no=new MyImgButton(MyMainMenu.publicAtlas.findRegion("b039"),MyMainMenu.publicAtlas.findRegion("b039"), 708, 58, "no",4);
			addAlphaAction(no);
			break;	
		case 4:
			price=new MyImage(MyMainMenu.publicAtlas.findRegion("0100"),138,248,4);
			yes=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 594, 360, "yes",4);
			yes.standOut(1.15f);
			shou=shou(624, 430);
			no=new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"),708, 58, "no",4);
			break;
		case 5:
			actorBuy=new Actor();
			actorBuy.setBounds(0, 0, 848, 480);
			price=new MyImage(MyMainMenu.publicAtlas.findRegion("tylabelym"),260,303,4);
			yes=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"),594, 360, "yes",4);
			yes.standOut(1.15f);
			shou=shou(624, 430);
			no=new MyImgButton(MyMainMenu.publicAtlas.findRegion("b039"),708, 58, "no",4);
			addAlphaAction(no);
			addX=addCloseArea(no,no.getX()-no.getWidth()/2,no.getY()-no.getHeight()/2);
			break;	
		}
	}
	
	/**
	 * Returning true from touchDown is what makes scene2d deliver the later touchUp, and touchUp
	 * fires wherever the finger is lifted, so any press that starts on no closes the dialog.
	 */
	public MyInputListener nolistener(final Group group) {
		return new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				// Shrinks the group to zero over 0.3 seconds; only then does the simple action
				// run, so buttonNo is called while this dialog is still attached.
				Action scale = Actions.scaleTo(0, 0, 0.3f /*持续时间*/, Interpolation.pow3Out /*变化循环类型*/		);
				Action sim = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {					
					@Override
					public boolean run(float dt, Actor actor) {
						MyGift.this.buttonNo();								
						// remove detaches the whole dialog, backdrop included, and clear drops its
						// children, so the parts and their forever-running actions stop being
						// updated.
						MyGift.this.remove();
						MyGift.this.clear();
						return true;
					}
				});
				group.addAction(Actions.sequence(scale,sim));
			}

		};
	}
	
	
	/**
	 * When true, confirming plays the shrink-out and then removes the dialog; when false, the
	 * default, buttonYes runs at once and nothing is removed.
	 */
	public boolean isSendRemove;
	
	public boolean isSendRemove() {
		return isSendRemove;
	}

	public void setSendRemove(boolean isSendRemove) {
		this.isSendRemove = isSendRemove;
	}

	/**
	 * Acts on touchUp like nolistener and reads isSendRemove at the moment of release, so changing
	 * the flag after construction still takes effect.
	 */
	public MyInputListener yeslistener(final Group group) {
		return new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {			
				GSound.playSound("u_btn_click.ogg");
				
					System.out.println("任意购买或者领取按钮弹计费");
					if(isSendRemove()){
						Action scale = Actions.scaleTo(0, 0, 0.3f /*持续时间*/, Interpolation.pow3Out /*变化循环类型*/		);
						Action sim = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {					
							@Override
							public boolean run(float dt, Actor actor) {
								MyGift.this.buttonYes();								
								MyGift.this.remove();
								MyGift.this.clear();
								return true;
							}
						});
						group.addAction(Actions.sequence(scale,sim));
					}else{
						// No animation and no removal here; the dialog stays attached after
						// buttonYes returns unless buttonYes itself removes it.
						buttonYes();	
					}
			}

		};
	}
	/*点击任意位置购买*/
	public InputListener buyAnywhereListener(final Group group){
		// Unlike the button listeners this one acts on touchDown, so the purchase path starts as
		// soon as any point over actorBuy is pressed.
		return new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {	
				GSound.playSound("u_btn_click.ogg");
				System.out.println("任意位置弹计费");
				if(isSendRemove()){
					// Zero duration means the group collapses on the first act, and the callback
					// follows in the same sequence with no visible shrink.
					Action scale = Actions.scaleTo(0, 0, 0/*持续时间*/, Interpolation.pow3Out /*变化循环类型*/		);
					Action sim = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {					
						@Override
						public boolean run(float dt, Actor actor) {
							MyGift.this.buttonYes();								
							MyGift.this.remove();
							MyGift.this.clear();
							return true;
						}
					});
					group.addAction(Actions.sequence(scale,sim));						
				}else{
					buttonYes();
				}
				// Returning true claims the touch so the touchUp below is delivered for the same
				// pointer.
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
				System.out.println("松开手机！！！！！！！！！！");		
			}
			
		};
	}
	
	/*点击关闭*/
	public InputListener closeAreaListener(final Group group){
		// Mirrors nolistener but fires on touchDown, so a press inside the enlarged area closes
		// the dialog without waiting for release.
		return new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {								
				GSound.playSound("u_btn_click.ogg");
				Action scale = Actions.scaleTo(0, 0, 0.3f /*持续时间*/, Interpolation.pow3Out /*变化循环类型*/		);
				Action sim = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {					
					@Override
					public boolean run(float dt, Actor actor) {
						MyGift.this.buttonNo();								
						MyGift.this.remove();
						MyGift.this.clear();
						return true;
					}
				});
				group.addAction(Actions.sequence(scale,sim));				
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
				
			}
			
		};
	}
	/*小手*/
	public MyImage shou(float x,float y){
		MyImage shou=new MyImage(MyMainMenu.publicAtlas.findRegion("shou"),x,y,0);
		// Rotated 180 degrees, the hand bobs in a 0.6-second loop: up 10 over 0.5 seconds, then
		// back 10 over 0.1, so each cycle ends where it began and it never drifts.
		Action move=Actions.moveBy(0, 10,0.5f);
		Action move1=Actions.moveBy(0, -10,0.1f);
		shou.setRotation(180);
		// Repeats forever. The action stops only when the actor is cleared or its
		// actions are removed.
		shou.addAction(Actions.forever(Actions.sequence(move,move1)));
		return shou;
	}
	
	/**
	 * Hides the actor at once, waits 0.8 seconds, then fades it in over 0.3, reaching full opacity
	 * 1.1 seconds after being added; alpha does not change visibility or touchability, so the
	 * actor can be tapped while still transparent.
	 */
	public void addAlphaAction(Actor actor){
		Action a=Actions.alpha(0, 0);
		Action b=Actions.delay(0.8f);
		Action c=Actions.alpha(1, 0.3f);
		actor.addAction(Actions.sequence(a,b,c));
	}
	
	/**为点击关闭按钮增加点击区域**/
	public Group addCloseArea(MyImgButton no,float x,float y){
		// Makes an empty group twice the button's width and height at the given corner; if no's x
		// and y are its lower-left corner, the half-size offset centres the area on the button,
		// e.g. a 40 by 30 button at (688, 43) gives an 80 by 60 area from (668, 28).
		Group g=new Group();
		g.setSize(no.getWidth()*2, no.getHeight()*2);
		g.setPosition(x, y);
		g.setName("close");
		return g;
	}
	
	/**
	 * Called by yeslistener and buyAnywhereListener, either at once or after the shrink-out,
	 * depending on isSendRemove.
	 */
	public abstract void buttonYes();
	
	/**
	 * Called by nolistener and closeAreaListener after the shrink-out and before the dialog is
	 * removed.
	 */
	public abstract void buttonNo();


}

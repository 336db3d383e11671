/*
 * Runs a full-screen game canvas: it loads scaled images, builds the star, bird and enemy objects,
 * and paints either the running game or a full-screen ad, chosen by CurrentScreen. startTimer
 * schedules an AnimationGame task, and paint calls drawGamesection, which moves play through the
 * ready, running, level-up, life-lost, pause and exit phases by reading and writing shared static
 * flags such as beginGame, boolReady, boolPause and boolexit. Key and pointer handlers change
 * those flags, lift the three chick sprites into a jump, change their formation, or pass input to
 * the ad screen. The best score is read and written through rms_counter under "HighScore". The
 * constructor must run before SetInitialValue, which needs the sprites and MenuCanvas.addImg.
 */
package BralaTix;

import telraRa.Background;
import telraRa.Bird;
import telraRa.Enemy1;
import telraRa.Star;

import java.util.Random;
import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class GameCanvas extends Canvas {
	
	//star
	public static int MaxStar=1;
	/**
	 * Strip of 8 equal frames, loaded by loadStar and cut into frames by createSprites.
	 */
	public static Image imgStar;
	Star star[];
	
	//Bird
	public static Image imgBird;
	public static int MaxBird=1;
	Bird bird[];
	
	//Enemy
	public  static int MaxEnemy = 2;
    Enemy1 enemy1[];
	
    Font ResultFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	
	Timer AnimationTimer;
	MenuCanvas MC;
	/**
	 * Fixed sizes taken from Constants, not from getWidth/getHeight; sizeChanged compares the real
	 * size against the same constants.
	 */
	public static int screenH = Constants.CANVAS_HEIGHT,
	screenW = Constants.CANVAS_WIDTH;
	  
	/**
	 * MaxMenuItem means the game area is selected; 0 is the top banner and MaxMenuItem+1 the
	 * bottom banner, as HandelOKKey and drawAdd read it.
	 */
	int selectedMenu=1,MaxMenuItem=1;
	
	 public static int GScreen=1;
	 public static int RScreen=2;
	 public static int FSAScreen=3;
	 /**
	  * GScreen paints the game and FSAScreen the full-screen ad; RScreen gets only the cleared
	  * background from paint.
	  */
	 public static int CurrentScreen=GScreen; 
	 public int gameLevel=1;

	 Font GameScreenFont=Font.getFont(Font.FACE_MONOSPACE,
				     Font.STYLE_BOLD,
				     Font.SIZE_SMALL);
	 Background bg;
	 
		public static Image imgenemy1;
	public static Image imgLifeLost,imgovr,imgReady,imgPause,imglevelup,imgwin,imglevel2,imgOK;
	public static Sprite SpriteChiky1,SpriteChiky2,SpriteChiky3;
	public static Image imgchicky1,imgchicky2,imgchicky3;
	/**
	 * FrameNo is the chick strip frame, 0 to 2, shared by all three chick sprites.
	 */
	int FrameNo=0,i,j,frm=0,startX,startY,startX1,startY1,startX2,startY2;
	 
	FullScreenAd fsa;
	ApplicationMidlet AppMidlet;
	
	int selectedMenuMinValue,selectedMenuMaxValue;
	/**
	 * Shifts the banners and HUD text; the constructor sets it to 15 on screens at most 320 high.
	 */
	public static int AdsHeightDisplacement=0;
	/**
	 * Static flag that must be true for play to advance; the draw, key, pointer and landing code
	 * all switch it.
	 */
	public static boolean beginGame=true;
	public boolean boolright;
	boolean normalRun=true,jumping=false,bending=false;
	int ChickyX=0,ChickyY=0,ChickyX1=0,ChickyY1=0,ChickyX2=0,ChickyY2=0;
	public static int score=0, life;
	
	public static int MAXscore=0;
	String str_score="";
	public static boolean inAir=false;
	
	/**
	 * Portrait dimensions, with the shorter side as width, handed to fsa.LoadImages.
	 */
	int tempscreenW=0;
	int tempscreenH=0;
	private boolean boolOk;
	
	GameCanvas(ApplicationMidlet midlet)
	{
		 setFullScreenMode(true);	
		AppMidlet=midlet;
		// For example, a 240x320 screen gets a displacement of 15, a 360x640 screen gets 0.
		if(screenH<=320)
			AdsHeightDisplacement=15;
		else
			AdsHeightDisplacement=0;
		// A 320x240 screen gives tempscreenW=240 and tempscreenH=320; a portrait screen is copied
		// as is.
		if(screenW<screenH)
		{
			tempscreenW=screenW;
			tempscreenH=screenH;
		}
		else 
		{
			tempscreenW=screenH;
			tempscreenH=screenW;
		}
		// With both isAsdOn entries true this gives a selection range of 0 to 2.
		selectedMenuMinMaxValue();
		bg=new Background(this);
		
		// fsa must exist before LoadImage, which ends by calling fsa.LoadImages.
		fsa=new FullScreenAd(AppMidlet);
		LoadImage();
		generateStars();
		generateBirds();
		// createSprites needs imgStar and imgBird, so it must follow LoadImage and the generate
		// calls.
		createSprites();
		bg.LoadImages();
		bg.createSprite();
		screen_size=true;
		
		enemy1=new Enemy1[MaxEnemy];
		for(int i=0;i<MaxEnemy;i++) {
			enemy1[i]=new Enemy1(this);
		}
	}
	private void generateStars()
	{
		star=new Star[MaxStar];
		for(int i=0;i<MaxStar;i++)
			star[i]=new Star();
	}
	private void generateBirds()
	{
		bird=new Bird[MaxBird];
		for(int i=0;i<MaxBird;i++)
			bird[i]=new Bird();
	}
	
	/**
	 * Resets every field of a run (score, life 15, level flags, chick positions, frame, background
	 * speed) and restarts the timers, so a new game can be started from any state.
	 */
	void SetInitialValue()
	{
		MAXscore=0;	
		boolwin=false;
		boolexit=false;
		boolvibrated=false;
		boolReady=true;
		boolPause=false;
		score=0;
		life=15;
		readyTicks=0;
		readyItems();
		formation=0;
		levelUp2Ticks=0;
		level2Ticks=0;
		levelUp3Ticks=0;
		level3Ticks=0;
		boolforlifeshow=false;
		boolsecondLevel=false;
		boolfirstlevel=true;
		boolThirdLevel=false;
		boollifelost=false;
		boolnextlevel=false;
		normalRun=true;
		jumping=false;
		bending=false;
		SpriteChiky1.setVisible(true);
		SpriteChiky2.setVisible(true);
		SpriteChiky3.setVisible(true);
		// Puts the selection on the game area so neither banner is highlighted.
		selectedMenu=MaxMenuItem;
		CurrentScreen=GScreen;
		// Chicks stand left to right at screenW/8, screenW/4-5 and screenW/3, with their feet on
		// top of the bottom banner; with screenW=240 that is x=30, 55 and 80. With screenH=320, a
		// 50-high banner, a MenuCanvas displacement of 15 and 38-high chicks, y=320-50+15-38=247.
		startX=screenW/3;
		startY=(screenH-MenuCanvas.addImg.getHeight()+MenuCanvas.AdsHeightDisplacement)-imgchicky1.getHeight();
		startX1=screenW/4-5;
		startY1=(screenH-MenuCanvas.addImg.getHeight()+MenuCanvas.AdsHeightDisplacement)-imgchicky2.getHeight();
		startX2=screenW/8;
		startY2=(screenH-MenuCanvas.addImg.getHeight()+MenuCanvas.AdsHeightDisplacement)-imgchicky3.getHeight();
		ChickyX=startX;
		ChickyY=startY;
		ChickyX1=startX1;
		ChickyY1=startY1;
		ChickyX2=startX2;
		ChickyY2=startY2;
		
		gameLevel=1;
		FrameNo=0;
		boolimglevel2=false;
		boollevelup=false;
		Background.bgSpeed=1;
		score=0;
	
		// The canvas timer is created only once, so repeated resets keep the same timer.
		startTimer();
		for(int i=0;i<MaxStar;i++)
			{
			star[i].setCoordinates();
			star[i].startTimer();
			}
		for(int i=0;i<MaxBird;i++)
		{				
			bird[i].setCoordinates();
			bird[i].startTimer();
		}	
		
		// Uses the field st as the counter, the same field drawGamesection loops with.
		for(st=0;st<MaxEnemy;st++) {
			enemy1[st].setinitials();
			enemy1[st].startTimer();
		}
	}
		
	public int st;
	/**
	 * Score bands decide the level: 0 to 30 leaves the flags alone, 31 to 60 sets the second
	 * level, 61 to 80 the third, and above 80 ends the run as a win; a score of 40 selects level
	 * two, 90 a win.
	 */
	public void levelChange(Graphics g) {


		if (score > 30 & score <= 60) {
			boolfirstlevel=false;
			boolsecondLevel=true;	
		}
		else if (score > 60 & score <= 80) {
			boolfirstlevel=false;
			boolsecondLevel=false;
			boolThirdLevel=true;
		}
		else if(score>80) {
			beginGame=false;
        	boolfirstlevel=false;
       		boolsecondLevel=false;
       		boolThirdLevel=false;
       		boollifelost=false;
       		boolwin=true;	
       		boolexit=true;
		}
	}
	
	void readyItems()
	{
		bg.setCoordinates();
		bg.setCoordinates1();
	}
	/**
	 * Fallback banner from /res/add.png, scaled to screenW by 50, used when no ad image arrives.
	 */
	Image tempImg;
	void LoadImage()
	{
		try{
			tempImg=LoadingCanvas.scaleImage(Image.createImage("/res/add.png")	,screenW,50);
			
			}catch(Exception e){}
		try
		{
			// Overlays are scaled to 83 percent of width and 31 percent of height; on 240x320 that
			// is 199x100. An exception here stops the remaining loads, leaving those images null.
			imgLifeLost=LoadingCanvas.scaleImage(Image.createImage("/res/item/lifelost.png"),(int)(screenW*0.8333333),(int)(screenH*0.3125));
			imgovr=LoadingCanvas.scaleImage(Image.createImage("/res/item/gameover.png"),(int)(screenW*0.8333333),(int)(screenH*0.3125));
			imgReady=LoadingCanvas.scaleImage(Image.createImage("/res/item/ready.png"),(int)(screenW*0.8333333),(int)(screenH*0.3125));
			imgPause=LoadingCanvas.scaleImage(Image.createImage("/res/item/pause.png"),(int)(screenW*0.8333333),(int)(screenH*0.3125));			
			imglevel2=LoadingCanvas.scaleImage(Image.createImage("/res/item/level2.png"),(int)(screenW*0.8333333),(int)(screenH*0.3125));
			imglevelup=LoadingCanvas.scaleImage(Image.createImage("/res/item/level3.png"),(int)(screenW*0.8333333),(int)(screenH*0.3125));			
			// On 240x320 the OK image becomes 36x37.
			imgOK=LoadingCanvas.scaleImage(Image.createImage("/res/item/ok.png"),(int)(screenW*0.154166),(int)(screenH*0.115625));
			imgwin=LoadingCanvas.scaleImage(Image.createImage("/res/item/win.png"),(int)(screenW*0.8333333),(int)(screenH*0.3125));
			
		}
		catch(Exception e)
		{
			System.out.println("Block Exception Exception");
		}
		loadStar();
		loadBird();
		
		
		int Tempx=0,Tempy=0;
		
		try
		{
			// Each of the 3 chick frames is a share of half the width; on 240x320 a frame is
			// 25x38, so the strip is 75 wide.
			Tempx=(int)((screenW/2)*(0.20833333333333337));
			Tempx=Tempx*3;//no off frame
			Tempy=(int)((screenH/2)*(0.2375));
			imgchicky1=LoadingCanvas.scaleImage(Image.createImage("/res/birds_1.png"),Tempx,Tempy);
			// All three chick sprites draw from the same image object.
			imgchicky2=imgchicky1;
			imgchicky3=imgchicky1;
		}catch(Exception e){}
		SpriteChiky1 = new Sprite(imgchicky1, imgchicky1.getWidth()/3, imgchicky1.getHeight());
		SpriteChiky2 = new Sprite(imgchicky2, imgchicky2.getWidth()/3, imgchicky2.getHeight());
		SpriteChiky3 = new Sprite(imgchicky3, imgchicky3.getWidth()/3, imgchicky3.getHeight());
		// Ad images are loaded at portrait size whatever the orientation.
		fsa.LoadImages(tempscreenW, tempscreenH);
	}	
	void loadStar()
	{
		int Tempx=0,Tempy=0;
		try
		{
			// Each of the 8 coin frames is a fraction of screen width; 240 wide gives 15-pixel
			// frames, a 120-pixel strip, and 16 pixels of height on a 320-high screen.
			Tempx=(int)((screenW)*(0.0666666));
			Tempx=Tempx*8;//no off frame
			Tempy=(int)((screenH)*(0.05));
			imgStar=LoadingCanvas.scaleImage(Image.createImage("/res/coin.png"),Tempx,Tempy);
		}catch(Exception e){}
		
	}
	
	void loadBird()
	{
		int Tempx=0,Tempy=0;
		try
		{
			// Each of the 4 bird frames is a sixth of screen width; 240 wide gives 39-pixel
			// frames, a 156-pixel strip, 31 high on a 320-high screen.
			Tempx=(int)((screenW)*(0.16666666666666663));
			Tempx=Tempx*4;//no off frame
			Tempy=(int)((screenH)*(0.096875));
			imgBird=LoadingCanvas.scaleImage(Image.createImage("/res/bird.png"),Tempx,Tempy);
		}catch(Exception e){}
		
	}
		
	private void createSprites() 
	{
		for(int i=0;i<MaxStar;i++)
		{
			// The frame width must match the 8-frame strip built by loadStar, as the bird division
			// by 4 matches loadBird.
			star[i].createSprite(imgStar, imgStar.getWidth()/8, imgStar.getHeight());
		}
		for(int i=0;i<MaxBird;i++)
		{
			bird[i].createSprite(imgBird, imgBird.getWidth()/4, imgBird.getHeight());
		}
	}
	
	/**
	 * Index 0 enables the top banner and index 1 the bottom one in the selection range.
	 */
	boolean isAsdOn[]={true,true};
	private void selectedMenuMinMaxValue()
	{
		if(isAsdOn[0])
			selectedMenuMinValue=0;
		else
			selectedMenuMinValue=1;
		
		if(isAsdOn[1])
			selectedMenuMaxValue=MaxMenuItem+1;
		else
			selectedMenuMaxValue=MaxMenuItem;
}
	/**
	 * Pauses play before asking the platform to open the bottom banner's address; any failure of
	 * the request is ignored.
	 */
	void openBottumURl()
	{
		boolPause=true;
		beginGame=false;
		try
		{
			 AppMidlet.platformRequest(MenuCanvas.addURL1);
		}catch(Exception ee)
		{}
		 
	}
	void openTopURl()
	{
		boolPause=true;
		beginGame=false;
		try
		{
			 AppMidlet.platformRequest(MenuCanvas.addURL);
				
		}catch(Exception ee)
		{}
		
	}
	
	/**
	 * Any size other than the constant one clears screen_size; paint then shows a message, and
	 * keyPressed, keyReleased and pointerReleased return early until the size matches again.
	 */
	protected void sizeChanged(int w, int h)
	{
		
		if(w==Constants.CANVAS_WIDTH && h==Constants.CANVAS_HEIGHT)		
		{
			
			
			screen_size=true;
			
		}
		else
		{
			
			screen_size=false;
		}
		
	}
	
	protected void paint(Graphics g) {
		
		if(!screen_size)
		{
			// Stops play while the message is shown, so returning to the right size leaves the
			// game paused.
			beginGame=false;
			showisOrientationChange(g);
			
			return;
		}

		g.setColor(25, 25, 25);
		g.fillRect(0, 0, screenW, screenH);
		// Clears and clips to the fixed size, not the real canvas size.
		g.setClip(0, 0, screenW, screenH);
		g.setColor(255, 255, 255);
		if(CurrentScreen==GScreen)
		{
			drawGamesection(g);
			
		}
		else if(CurrentScreen==FSAScreen)
			fsa.DrawFullScreenAd(g);
	
	}
	
	boolean screen_size=true;
	/**
	 * Uses the real canvas size, since the fixed size no longer matches.
	 */
	private void showisOrientationChange(Graphics g) {
		int W = getWidth();
		int H = getHeight();

		//clearing the full screen
		g.setColor(25, 25, 25);
		g.fillRect(0, 0, W, H);
		g.setColor(255, 255, 255);
		g.drawString("screen orientation change", W/2, 55, Graphics.HCENTER|Graphics.TOP);
		g.drawString("is not supported", W/2, 75, Graphics.HCENTER|Graphics.TOP);
		g.drawString("Please switch back to", W/2, 95, Graphics.HCENTER|Graphics.TOP);
		g.drawString("previous screen orientation", W/2, 115, Graphics.HCENTER|Graphics.TOP);
	}
	
	
	/**
	 * Order matters: background first, then play objects only while beginGame holds, then level,
	 * life-lost, pause and result overlays, and finally the banners and back button on top of
	 * everything.
	 */
	void drawGamesection(Graphics g)
	{
		bg.drawRoad(g);
		bg.Backgroundchange(g);
		if(boolReady)
		{
			drawReady(g);
			// While boolReady is set play is held on every frame until readyTick clears it.
			beginGame=false;
		}
		if(beginGame)
		 {		
			drawChicky(g);
			drawStars(g);
			drawBirds(g);
			
			for(st=0;st<MaxEnemy;st++) {
				enemy1[st].DrawEnemy(g);
			}
			// levelChange sets the level flags that levelSwitching acts on later in this same
			// call.
			levelChange(g);
			drawScore(g);
			drawLifeShow(g);
			setScore();
			starCollision();
		 
		 }
		 if(boollifelost) {
			 beginGame=false;
			 lifelost(g);
		 }
		 drawlevelfinish(g);
		levelSwitching(g);
		 
		 if(boolPause)
		 {
			 beginGame=false;
			 drawPause(g);
			 
		 }
 
		 if(boolexit)
		 {
			 beginGame=false;
			 boollifelost=false;
			 boolPause=false;
			 
			 // The best score is saved before the result screen is drawn.
			 if(score>MAXscore)
				{
				 MAXscore=score;
				 rms_counter.Set("HighScore",""+MAXscore);
				}
			 
			 exit(g);
		 }
		 	drawAdd(g);
			 drawBack(g);
	}
	

	void drawStars(Graphics g)
	{
	for(int i=0;i<MaxStar;i++)
	{
     star[i].drawStar(g);
	}

	}
	void drawBirds(Graphics g)
	{
	for(int i=0;i<MaxBird;i++)
	{
     bird[i].drawBird(g);
	}

	}
	
	/**
	 * Reads the stored best; an empty value means 0, an unparsable one keeps the current MAXscore.
	 * If the score has reached the best, or the best is 0, the score is stored as the new best;
	 * stored "40" with score 50 writes "50". It runs each running frame.
	 */
	void setScore()
	{
		
		
		String str1= rms_counter.Get("HighScore");
        if(str1.length() == 0)
        {
          MAXscore = 0;
	    }
     	else  
        {
        	try
			{
			MAXscore=Integer.parseInt(str1);
			}catch(NumberFormatException e)
			{}
         }
		if(MAXscore<=score||MAXscore==0)
		{
		MAXscore=score;
		rms_counter.Set("HighScore",""+MAXscore);
		}
		
	}

	/**
	 * Vibration happens once per run, guarded by boolvibrated, which SetInitialValue clears. The
	 * four result lines step down from the middle by font height; with a 12-pixel font on a
	 * 320-high screen they sit at y=148, 160, 172 and 184.
	 */
	public void exit(Graphics g)
	{
		beginGame=false;
		boollifelost=false;
		boolPause=false;
		if(!boolvibrated)
		{
		boolvibrated=true;
		Display.getDisplay(AppMidlet).vibrate(1000);
		}
		
		if(score>MAXscore)
		{
		 MAXscore=score;
		 rms_counter.Set("HighScore",""+MAXscore);
		}
		g.setFont(ResultFont);
		g.setColor(255, 0, 0);
		g.drawString("Your Best Score is :", screenW/2,screenH/2-ResultFont.getHeight(), Graphics.HCENTER|Graphics.TOP);
		g.drawString(""+MAXscore, screenW/2,screenH/2, Graphics.HCENTER|Graphics.TOP);
		g.drawString("Your Current Score is :", screenW/2,screenH/2+ResultFont.getHeight(), Graphics.HCENTER|Graphics.TOP);
		g.drawString(""+score, screenW/2,screenH/2+2*ResultFont.getHeight(), Graphics.HCENTER|Graphics.TOP);
		
		
		if(boolwin)
			drawWin(g);
			else
		drawGameover(g);
		// The prompt sits one font height above the bottom banner.
		g.drawString("Press Back to Play Again", screenW/2,(screenH-MenuCanvas.addImg.getHeight())	-ResultFont.getHeight() , Graphics.HCENTER|Graphics.TOP);
	}
	
	public void drawGameover(Graphics g) {
		
     g.drawImage(imgovr,screenW/2,screenH/3,Graphics.HCENTER|Graphics.VCENTER);

	}
	public void drawReady(Graphics g) {
		 
         g.drawImage(imgReady,screenW/2,screenH/2,Graphics.HCENTER|Graphics.VCENTER);
		 
	}
	public static boolean boolPause=false;
	/**
	 * Hidden once the run has ended; drawn half its height above the center.
	 */
	public void drawPause(Graphics g) {
		if(!boolexit)
        g.drawImage(imgPause,screenW/2,screenH/2-imgPause.getHeight()/2,Graphics.HCENTER|Graphics.VCENTER);
	}
	public void drawScore(Graphics g) {
		int gap  = ResultFont.getHeight();
		g.setFont(ResultFont);		                                          
		g.setColor(0, 0, 0);		                                          
		// With a 320-high screen and displacement 15 the score is drawn at y=35.
		g.drawString("SCORE :"+score+"",gap,50-AdsHeightDisplacement,Graphics.LEFT|Graphics.TOP); 	
	}
	
	public void drawWin(Graphics g) {
		
        g.drawImage(imgwin,screenW/2,screenH/3,Graphics.HCENTER|Graphics.VCENTER);
	}
	
	/**
	 * Also shown during the third-level switch by levelSwitching.
	 */
	public void drawLevel2img(Graphics g) {	
	if(!boolexit&&!boolPause)
        g.drawImage(imglevel2,screenW/2,screenH/2,Graphics.HCENTER|Graphics.VCENTER);
	}
	
	public static boolean boolup=true,boolReady=true;	
	/**
	 * Shows the level-up image while boollevelup is set and drops any pause.
	 */
	public void drawlevelfinish(Graphics g)	{
		
	if(boollevelup)	
		{		
		boolPause=false;
		g.drawImage(imglevelup,screenW/2,screenH/2,Graphics.HCENTER|Graphics.VCENTER);
		};	
		
		}	
 
	private void drawBackground(Graphics g) {
	}

	public void drawOk(Graphics g) {
		
// With screenH=320, displacement 15 and a 37-high image, y=320-50+15-37-18=230.
g.drawImage(imgOK,0,screenH-50+AdsHeightDisplacement-imgOK.getHeight()-imgOK.getHeight()/2,Graphics.LEFT|Graphics.TOP);
	}	
	/**
	 * 0 is a row, 1 raises the second chick, 2 adds the third on a diagonal; MoveChicky cycles 0,
	 * 1, 2, 0.
	 */
	int formation=0;
	/**
	 * On 240x320, formation 1 moves the second chick 25 right and 35 up and the third 30 right;
	 * formation 2 moves the third 50 right and 70 up. Stored coordinates are unchanged, only where
	 * the sprites are painted.
	 */
	private void drawChicky(Graphics graphics) {
		if(formation==0)
		{		   	    
			SpriteChiky1.setFrame(FrameNo);	    
			SpriteChiky1.setPosition(ChickyX, ChickyY);
			SpriteChiky1.paint(graphics);
			SpriteChiky2.setFrame(FrameNo);	    
			SpriteChiky2.setPosition(ChickyX1, ChickyY1);
			SpriteChiky2.paint(graphics);
			SpriteChiky3.setFrame(FrameNo);	    
			SpriteChiky3.setPosition(ChickyX2, ChickyY2);
			SpriteChiky3.paint(graphics);
			}
			else if(formation==1)
			{
				SpriteChiky1.setFrame(FrameNo);	    
				SpriteChiky1.setPosition(ChickyX, ChickyY);
				SpriteChiky1.paint(graphics);
				SpriteChiky2.setFrame(FrameNo);	    
				SpriteChiky2.setPosition(ChickyX1+screenW/8-5, ChickyY1-screenH/8+5);
				SpriteChiky2.paint(graphics);
				SpriteChiky3.setFrame(FrameNo);	    
				SpriteChiky3.setPosition(ChickyX2+screenW/8, ChickyY2);
				SpriteChiky3.paint(graphics);	
			}
			else if(formation==2)
			{
				SpriteChiky1.setFrame(FrameNo);	    
				SpriteChiky1.setPosition(ChickyX, ChickyY);
				SpriteChiky1.paint(graphics);
				SpriteChiky2.setFrame(FrameNo);	    
				SpriteChiky2.setPosition(ChickyX1+screenW/8-5, ChickyY1-screenH/8+5);
				SpriteChiky2.paint(graphics);
				SpriteChiky3.setFrame(FrameNo);	    
				SpriteChiky3.setPosition(ChickyX2+screenW/4-10, ChickyY2-screenH/4+10);
				SpriteChiky3.paint(graphics);
			}	
	}
		
	
	/**
	 * Pixel-level tests check the chicks in order and count at most one hit per call; a hit adds
	 * 10 and moves the star's current X to -50, left of the screen.
	 */
	public void starCollision() {
		
	    if(SpriteChiky1.collidesWith(star[i].spriteStar, true))	    {
    	score=score+10;
		star[i].X[star[i].i]=-50;
		
	    }
	    else if(SpriteChiky2.collidesWith(star[i].spriteStar, true))	    {
	    	score=score+10;
			star[i].X[star[i].i]=-50;
			
		    }
	    else if(SpriteChiky3.collidesWith(star[i].spriteStar, true))	    {
	    	score=score+10;
			star[i].X[star[i].i]=-50;
			
		    }
	    
	}

	/**
	 * When life reaches 0, play stops and boolexit makes the next frame show the result screen.
	 */
	public void loseLife() {	
	    
		life--;
    	if(life==0)
    	{	
    		beginGame=false;
    		boolReady=false;
    		boollifelost=false;
    		boolexit=true;
        }	    
		
	}		
	public boolean boollifelost=false,boolforlifeshow;
	void lifelost(Graphics g) {
		g.drawImage(imgLifeLost,screenW/2,screenH/2,Graphics.HCENTER|Graphics.VCENTER);
	}
	
	 public void drawLifeShow(Graphics g) {                          
		g.setFont(ResultFont);		                                          
		g.setColor(0, 0, 0);		                                          
		g.drawString("LIFE :"+life+"",screenW/2+ResultFont.getHeight(),50-AdsHeightDisplacement,Graphics.LEFT|Graphics.TOP); 	
	}
	

	
	/**
	 * Returns a value from st up to but not including end; with st=10, end=20 and a drawn 37, it
	 * returns 17.
	 */
	public  static int randam(int st , int end) {
	Random random = new Random();
    int no=Math.abs(random.nextInt());
		return st + no % (end - st);
	}
	
	public 	boolean boolexit=false,boolwin=false;
	boolean boolvibrated=false;
	

	void changeScreen() {
		CurrentScreen=RScreen;
	}
	
void drawBack(Graphics g){
		
        	g.drawImage(LoadingCanvas.back,screenW-LoadingCanvas.back.getWidth(),screenH-LoadingCanvas.back.getHeight(),Graphics.LEFT|Graphics.TOP);
}
	
	/**
	 * serviceRepaints blocks until the requested paint has finished.
	 */
	public void mypaint() {		
		repaint();
		serviceRepaints();
	}
	int readyTicks=0;
	/**
	 * Counts calls while ready is shown; the 15th call ends the ready phase and starts play.
	 */
	public void readyTick() {
		if(boolReady)
			readyTicks++;
		if(readyTicks==15)
		{
			boolReady=false;
			readyTicks=0;
			beginGame=true;
		}
	}
	
	public static boolean boolimglevel2=false;
	private int levelUp2Ticks=0;
	private int level2Ticks=0;
	private int levelUp3Ticks=0;
	private int level3Ticks=0;
	public static boolean boolfirstlevel=false,boolsecondLevel=false,boolThirdLevel=false;
	/**
	 * For each new level, 30 frames show the level-up image with play stopped and the formation
	 * reset; then for up to 30 frames either the full-screen ad takes over, if its image exists,
	 * or the level banner is drawn and play resumes. After both counters reach 30 this method
	 * changes nothing.
	 */
	public void levelSwitching(Graphics g) {
	
	if(boolsecondLevel)	{
		if(levelUp2Ticks<30) 	{
			
			formation=0;
			levelUp2Ticks++;
			boollevelup=true;
			beginGame=false;
		}
		else {
			boollevelup=false;
			if(level2Ticks<30) {
				level2Ticks++;
				if(FullScreenAd.addImg!=null)		{
					beginGame=false;
					CurrentScreen=FSAScreen;
				}		else			{
					drawLevel2img(g);
					beginGame=true;
				};
				}		
		}
		}
	if(boolThirdLevel) {
		if(levelUp3Ticks<30) {
			formation=0;
			levelUp3Ticks++;
			beginGame=false;
			boollevelup=true;
		}
		else	{
			boollevelup=false;
			if(level3Ticks<30) {
				level3Ticks++;
				if(FullScreenAd.addImg!=null)
				{
					beginGame=false;
					
					CurrentScreen=FSAScreen;
				}
				else {
					drawLevel2img(g);
					beginGame=true;
				};
			}		
		}		

	}
	}	
	public static boolean boollevelup=false;
	/**
	 * Game keys go to keyPresssedMenu while the game screen is current; any other screen gets them
	 * through fsa.
	 */
	protected void keyPressed(int keyCode) {		
		if(!screen_size)
		{
			return;
		}
		if(CurrentScreen==GScreen)
		keyPresssedMenu(keyCode);//start screen key and all
		else 
			{
			fsa.keyPressed(keyCode);
			}
		repaint();
	}
	
	/**
	 * Number key 2 changes formation, 5 jumps, and 8 only schedules a landing.
	 */
	public void keyPresssedMenu(int keyCode) {
		
		// negative codes are the device's soft and navigation keys
		switch (keyCode) {
		
		case -7:
			AppMidlet.StartMenuScreen();
			break;
		case -6:
			HandleLeftSoft();
			break;
		case -5:
			HandelOKKey();
			break;
		case -2:
			HandleDown();
			break;
		case -1:
			HandleUp();
			break;
		case KEY_NUM2:
			MoveChicky();
			
			break;
		case KEY_NUM5:
			moveUp();
			break;
		case KEY_NUM8:
		MoveDown();
			break;
		default:
			break;
		}
		
	}
	protected void keyReleasedMenu(int key) {
	
		switch (key) {
		
		case -7:
			beginGame=false;
			AppMidlet.StartMenuScreen();
			break;
		default:
			break;
			}
	}
	
	
	/**
	 * Release handling runs only while play is running.
	 */
	protected void keyReleased(int keyCode) {
		if(!screen_size)
		{
			return;
		}
		if(beginGame)
		keyReleasedMenu(keyCode);
	}
	/**
	 * Lifts all three chicks by seven enemy heights (8h minus h), so a 20-high enemy image gives a
	 * 140-pixel jump. The jump is allowed only while running and on the ground; landAfterJump
	 * restores normalRun after 500 ms, and the next pos call then puts the chicks back on their
	 * start line.
	 */
	private void moveUp() {
	
		if(beginGame)
    		if(!inAir)
    		{

    			ChickyY=ChickyY-((8*Enemy1.imgEnemy1.getHeight())-Enemy1.imgEnemy1.getHeight());
    			ChickyY1=ChickyY1-((8*Enemy1.imgEnemy1.getHeight())-Enemy1.imgEnemy1.getHeight());
    			ChickyY2=ChickyY2-((8*Enemy1.imgEnemy1.getHeight())-Enemy1.imgEnemy1.getHeight());
    			FrameNo=2;	
    			jumping=true;
    			normalRun=false;
    			inAir=true;
    			landAfterJump();
    		
    			
    		}
	}
	
	/**
	 * Does not move the chicks; it only schedules the delayed return to normal running.
	 */
	private void MoveDown() {
		if(beginGame)
    		if(!inAir)
    		{			
    			landAfterJump();
    		}	
		
	}
	private void MoveChicky() {
		if(formation>1)
			formation=0;
		else ++formation;
		
	}
	/**
	 * Moving off the game item pauses play; moving back onto it resumes unless the run is over.
	 * From 2 the value goes to 3, stays paused and wraps to 0, the top banner.
	 */
	private void HandleDown() {
		selectedMenu++;
		
		if(selectedMenu!=MaxMenuItem)
		{
			beginGame=false;
			boolPause=true;
		}

		
		if(selectedMenu==MaxMenuItem)
		{
			if(!boolexit&&!boolwin)
				beginGame=true;
			else 
				beginGame=false;
			boolPause=false;
		}
		if(selectedMenu>selectedMenuMaxValue)
			selectedMenu=selectedMenuMinValue;
		
	}
	/**
	 * Mirrors HandleDown: from 0 the value goes to -1 and wraps to 2, the bottom banner.
	 */
	private void HandleUp() {
		selectedMenu--;
		
		
		if(selectedMenu!=MaxMenuItem)
		{
			beginGame=false;
			boolPause=true;
		}

		
		if(selectedMenu==MaxMenuItem)
		{
			if(!boolexit&&!boolwin)
				beginGame=true;
			else 
				beginGame=false;
			boolPause=false;
		}
		
		if(selectedMenu<selectedMenuMinValue)
			selectedMenu=selectedMenuMaxValue;
		
	}
	void HandleLeftSoft() {

	}
	
	/**
	 * The first tick comes after 100 ms and then every 90 ms; the timer is kept in the field, so
	 * later calls make no new one.
	 */
	void startTimer() {
		
	if (AnimationTimer == null) {
			
			AnimationTimer = new Timer();
			AnimationTimer.schedule(new AnimationGame(this), 100, 90);
		
		}
		
	}

	void endTimer(){
	}

/**
 * 0 opens the top banner's address, MaxMenuItem+1 the bottom one's; any other value resumes play
 * unless the run has ended.
 */
private void HandelOKKey() {
	
	if(selectedMenu==0)
	{
		beginGame=false;
		boolPause=true;
		openTopURl();
		
	}
	else if(selectedMenu ==MaxMenuItem+1)  // Addss on Buttum
	{
		beginGame=false;
		boolPause=true;
		openBottumURl();
		
	}
	else
	{
		
		
		if(!boolexit&&!boolwin)
			beginGame=true;
		else 
			beginGame=false;
		boolPause=false;
		
		
	}


}
	


/**
 * Lands all chicks on their start line and steps the run animation 0, 1, 2, 0.
 */
public void normal() {	
	ChickyY=startY;
	ChickyY1=startY1;
	ChickyY2=startY2;
	inAir=false;	
	
	FrameNo++;		
	
		if(FrameNo>2)
		FrameNo=0;			
}

/**
 * Holds the jump frame; bending is cleared only while normalRun is set.
 */
public void jump() {
	
if(normalRun)	{	if(bending) {
	normalRun=true;
	bending=false;
	
}
	
	
}
FrameNo=2;	
}
/**
 * A separate thread sleeps 500 ms once, then restores normal running and resumes play unless
 * paused or ended; these fields are written outside the paint thread.
 */
public void landAfterJump()
{
	new Thread(new Runnable()
	{
		public void run()  
		{
			int no=0;
			boolean flag=true;
			while(flag)
			{
				try
				{
				no++;
				Thread.sleep(500);					
				if(no==1)
				{
					flag=false;
					normalRun=true;
					beginGame=!boolPause&&!boolexit;
				}
				}catch(Exception ee){}
				
			}		
		}
	}).start();
}
	/**
	 * Forces play on, then tests the touch against each chick's box in order; touching the first,
	 * second or third chick jumps with formation 0, 1 or 2. Selecting the game item and calling
	 * HandelOKKey resumes play, and the repaint is done at once.
	 */
	void calculateSelectionitem(int x,int y)
{
		boolPause=false;
		beginGame=true;
		if(x>ChickyX&&x<ChickyX+imgchicky1.getWidth()&&y>ChickyY&&y<ChickyY+imgchicky1.getHeight())
		{
			System.out.println(" Game Exception");
			if(beginGame)
	    		if(!inAir)
	    		{

	    			ChickyY=ChickyY-((8*Enemy1.imgEnemy1.getHeight())-Enemy1.imgEnemy1.getHeight());
	    			ChickyY1=ChickyY1-((8*Enemy1.imgEnemy1.getHeight())-Enemy1.imgEnemy1.getHeight());
	    			ChickyY2=ChickyY2-((8*Enemy1.imgEnemy1.getHeight())-Enemy1.imgEnemy1.getHeight());
	    			formation=0;
	    			FrameNo=2;	
	    			jumping=true;
	    			normalRun=false;
	    			inAir=true;
	    			landAfterJump();
	    		
	    			
	    		}
				
		}
		else if(x>ChickyX1&&x<ChickyX1+imgchicky2.getWidth()&&y>ChickyY&&y<ChickyY1+imgchicky2.getHeight())
		{
			System.out.println(" Game Exception1");
			if(beginGame)
	    		if(!inAir)
	    		{

	    			ChickyY=ChickyY-((8*Enemy1.imgEnemy1.getHeight())-Enemy1.imgEnemy1.getHeight());
	    			ChickyY1=ChickyY1-((8*Enemy1.imgEnemy1.getHeight())-Enemy1.imgEnemy1.getHeight());
	    			ChickyY2=ChickyY2-((8*Enemy1.imgEnemy1.getHeight())-Enemy1.imgEnemy1.getHeight());
	    			formation=1;
	    			FrameNo=2;	
	    			jumping=true;
	    			normalRun=false;
	    			inAir=true;
	    			landAfterJump();
	    		}
			
		}
		else if(x>ChickyX2&&x<ChickyX2+SpriteChiky2.getWidth()&&y>ChickyY&&y<ChickyY2+SpriteChiky2.getHeight())
		{
			System.out.println(" Game Exception2");
			if(beginGame)
	    		if(!inAir)
	    		{

	    			ChickyY=ChickyY-((8*Enemy1.imgEnemy1.getHeight())-Enemy1.imgEnemy1.getHeight());
	    			ChickyY1=ChickyY1-((8*Enemy1.imgEnemy1.getHeight())-Enemy1.imgEnemy1.getHeight());
	    			ChickyY2=ChickyY2-((8*Enemy1.imgEnemy1.getHeight())-Enemy1.imgEnemy1.getHeight());
	    		
	    			formation=2;
	    			FrameNo=2;	
	    			jumping=true;
	    			normalRun=false;
	    			inAir=true;
	    			landAfterJump();
	    		}
			
		}
		selectedMenu=MaxMenuItem;
		HandelOKKey();
	
		mypaint();
}
	/**
	 * Checks in order: the back-button corner, the top banner strip, the bottom banner strip, and
	 * only then a chick touch while running.
	 */
	protected void pointerPressed(int x, int y) {
		if(x>screenW-LoadingCanvas.back.getWidth()&&y>screenH-LoadingCanvas.back.getHeight())
			AppMidlet.StartMenuScreen();
		else if(y<MenuCanvas.addImg.getHeight())
		{
			 System.out.println("Top ADS");
			 openTopURl();
		}
		else if(y>=(screenH-MenuCanvas.addImg.getHeight()))
		{

			 System.out.println("Bottum ADS");
			 openBottumURl();
		}
		else if(beginGame)
		calculateSelectionitem( x, y);
		
	}

	protected void pointerReleased(int x, int y) {
		if(!screen_size)
		{
			return;
		}
		
		if(CurrentScreen==GScreen||CurrentScreen==RScreen)
		{
			// A release between the top and bottom 50-pixel bands ends a pause, unless the run is
			// over.
			if(x>0&&x<screenW&&y>50&&y<screenH-50&&boolPause)
			{
				boolPause=false;
				if(!boolexit&&!boolwin)
					beginGame=true;
				else 
					beginGame=false;
			}
			
			if(x>screenW-LoadingCanvas.back.getWidth()&&y>screenH-LoadingCanvas.back.getHeight())
			{
			beginGame=false;
			AppMidlet.StartMenuScreen();	
			}
			else if(beginGame)
			pointerReleasedMenu(x, y);
		}
		else
		{
			fsa.pointerReleased(x, y);
		}
	
		
	}	
	
	protected void pointerReleasedMenu(int x, int y) {

	

		
	}

		
		
	
	protected void pointerDragged(int x, int y) {
		
		
	}
	
	/**
	 * Element 0 is taken as the image and element 1 as the address, and the same pair fills both
	 * banners; a null image falls back to tempImg with a default address.
	 */
	public void adsReceived(Vector vector)
	{
		MenuCanvas.addImg=(Image)vector.elementAt(0);
		MenuCanvas.addURL=(String)vector.elementAt(1);
	
		MenuCanvas.addImg1=(Image)vector.elementAt(0);
		MenuCanvas.addURL1=(String)vector.elementAt(1);
		
		if(MenuCanvas.addImg==null)
		{
			MenuCanvas.addImg=tempImg;
			MenuCanvas.addURL="http://www.adhost.example/";
		}
		if(MenuCanvas.addImg1==null)
		{
			MenuCanvas.addImg1=tempImg;
			MenuCanvas.addURL1="http://www.adhost.example/";
		}
	
		
		mypaint();
		
		
	
	}
	 
	/**
	 * Both banners fall back to tempImg and the default address.
	 */
	public void adsReceivedError(int i)
	{
		try
		
		{
    		MenuCanvas.addImg1=MenuCanvas.addImg=tempImg;
	    	MenuCanvas.addURL="http://www.adhost.example/";
	    	MenuCanvas.addURL1="http://www.adhost.example/";
		}catch(Exception ex){ex.printStackTrace();}
	
		
	}

	/**
	 * Called per tick to choose between normal running and holding the jump frame.
	 */
	void pos() {

		if(normalRun) {  
			 
			jumping=false; normal();
		
		}
			else if(jumping) {
		 	normalRun=false; jump();
		
		}  
	
	}
	
	public boolean boolnextlevel=false;
	private int frameno;

	
	/**
	 * The yellow highlight is filled before the banners so it frames the selected one; any
	 * exception, such as a missing banner image, just skips the rest of the drawing. On small
	 * screens the top banner starts 15 pixels above the canvas.
	 */
	private void drawAdd(Graphics graphics) {
		try{
    		
    		if(selectedMenu==0)
    		{
    		graphics.setColor(246, 234, 46);
    		graphics.fillRect(0, -AdsHeightDisplacement, MenuCanvas.addImg.getWidth(), MenuCanvas.addImg.getHeight()+2);
    		}
    		if(selectedMenu==MaxMenuItem+1)
    		{
    		graphics.setColor(246, 234, 46);
    		graphics.fillRect(0, screenH-MenuCanvas.addImg1.getHeight()-2+AdsHeightDisplacement, MenuCanvas.addImg1.getWidth(), MenuCanvas.addImg1.getHeight());
    		}
    		
    		
    		graphics.drawImage(MenuCanvas.addImg1, 0, (screenH-MenuCanvas.addImg1.getHeight())+AdsHeightDisplacement, 0);
    		graphics.drawImage(MenuCanvas.addImg, 0, -AdsHeightDisplacement, 0);
    		
    	

    		}catch(Exception e){}
    	
    	
    }

	
}

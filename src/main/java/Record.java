/*
 * A name-entry form: the constructor shows the prompt text above a text field and registers itself
 * as listener for its only command. On confirm, the field's text is copied into canvas.inputName,
 * space-padded when short, and ready is raised for whoever polls it.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

/**
 * Collects a player name into canvas.inputName and sets ready once confirmed.
 */
class Record extends Form implements CommandListener
{
	Command ok=new Command("confirm",Command.SCREEN,1);//确认输入的名称
	StringItem strNew=null;//名称的提示语
	/**
	 * Maximum size 4, so padding is needed only for names of 0 to 3 characters.
	 */
	TextField txtName=new TextField("please input your name：",null,4,TextField.ANY);//输入文本框
	bishiCanvas canvas=null;//主类
	
	boolean ready=false;
	
	public Record(bishiCanvas e,String title ,String text)//传入的为提示用户输入名字的语句
	{
		super(title);
		strNew=new StringItem("", text);//写入菜单
		this.append(strNew);
		this.append(txtName);
		canvas=e;
		addCommand(ok);//将确定键加入
		setCommandListener(this);
	}
	
	public void commandAction(Command c,Displayable d)//监听按下的键
	{
		if(c==ok)//确定
		{
			canvas.inputName = txtName.getString();//得到用户输入的名称
			int len = canvas.inputName.trim().length(); //得到长度
			// Length is measured after trimming, but the spaces are appended to the untrimmed
			// text. Two spaces are added per missing character: "ab" becomes "ab" plus four
			// spaces. A name of four characters is left unchanged.
			switch(len)               //名字不足4个字符时补上空格
			{
			case 0:
				canvas.inputName += "        "; 
				break;
			case 1:
				canvas.inputName += "      ";
				break;
			case 2:
				canvas.inputName += "    ";
				break;
			case 3:
				canvas.inputName += "  ";
				break;
			}
			// Never cleared here, so a second confirm simply overwrites the name.
			ready=true;
		}
	}
}

/*
 * Keeps name and grade pairs in an RMS record store, each record holding a UTF name followed by an
 * int. addGrade appends a record, getgrade reads one into HSname and HSgrade, setScore overwrites
 * one, and getSize counts them. readGrades loads a page of five into gamename and gamegrade, and
 * rankGrade places a grade among them. Each method opens and closes the store itself and swallows
 * failures, so on error the fields keep their earlier values.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;

import javax.microedition.rms.RecordStore;

public class Score    //游戏记录存储
{
	
	String url="http://scores.example/gamescore/addscore.asp?";	//网页地址

	
	static final  String filename="gradeH4";//定义存放记录的文件名，必须为英文名称
	
	public String  resMessage =null;    //在线输入分数时服务器返回的信息
	
	/**
	 * The five entries shown, filled by readGrades in record order.
	 */
	String[] gamename={"","","","",""};//当前游戏记录中可显示个数的玩家姓名
	int[] gamegrade={0,0,0,0,0};				//当前游戏记录中可显示个数的玩家分数
    String[] Score1 =new String[5];
    int[] Score2 =new int[5];
	 int grade=0;					//加入现在游戏的分数
	/**
	 * 1 to 5 for a slot in the shown list, 6 for none.
	 */
	int rank=6;//获取比较的分数位置,6代表没有
	int shownCount=5;//当前显示所需要的分数个数
	/**
	 * Page selector for readGrades: page 1 reads record ids 6 to 10.
	 */
	int isoption=0;
	
	RecordStore score;
	String HSname;
	int id;
	int HSgrade;//读取到的一条纪录的成绩
	String[] sysname={"Ace","Ace","Ace","Ace","Ace","Ace","Ace","Ace","Ace","Ace","Ace","Ace","Ace","Ace","Ace","Ace","Ace","Ace","Ace","Ace","Ace","Ace","Ace","Ace","Ace","Ace","Ace","Ace","Ace","Ace","Ace","Ace","Ace","Ace","Ace"};

	/**
	 * Seven runs of 5,4,3,2,1.
	 */
	int[] sysgrade={5,4,3,2,1,5,4,3,2,1,5,4,3,2,1,5,4,3,2,1,5,4,3,2,1,5,4,3,2,1,5,4,3,2,1};

	
	public void addGrade(String n,String name,int ugrade1)//增加纪录
	{
	
		try			
		{			
			// Passing true creates the store if it does not exist yet.
			score= RecordStore.openRecordStore(n,true);	//获得记录存储器并打开,（n:打开文件名,true:是否创建记录）			
			
			//将一条纪录放入字节数组中			
			ByteArrayOutputStream baos=new ByteArrayOutputStream();
			DataOutputStream outputStream=new DataOutputStream(baos);			
			outputStream.writeUTF(name);
			
			outputStream.writeInt(ugrade1);
			
			byte[] b = baos.toByteArray();
		
			// RMS gives the new record the next id, starting from 1, which is the id getgrade and
			// setScore expect.
			score.addRecord(b,0,b.length);	//添加记录
			
			score.closeRecordStore();		//关闭并保存记录存储器
			
		}catch(Exception rse)
		{
			
		}
		
			
	}

	
	public void getgrade(String n,int id)//读取指定编号的一条纪录
	{
	
		try			
		{			
			score= RecordStore.openRecordStore(n,true);				
			
			//取出指定编号（id）的一条纪录，并取出每个字段的值			
			score.enumerateRecords(null,null,true);
			// getRecord throws for an id that does not exist. The catch below then leaves HSname
			// and HSgrade untouched.
			ByteArrayInputStream bais=new ByteArrayInputStream(score.getRecord(id));
			DataInputStream inputStream= new DataInputStream(bais);										
			try{
				HSname=inputStream.readUTF();
				HSgrade=inputStream.readInt();					
			}catch(EOFException eofe){}
		
			score.closeRecordStore();
			
											
		}catch(Exception rse){
			try{score.closeRecordStore();}catch(Exception e){}
		}
	
	}

	public int getSize(String n){
	int size=0;
		try{
			
			score=RecordStore.openRecordStore(n,true);
			size=score.getNumRecords();
			score.closeRecordStore();
			
		}catch(Exception e){}

		return size;
	
	}

	void readGrades(){

		int jj=0;
		
		// HSname and HSgrade are reset before each read, so a missing record shows as "" and 0
		// rather than the previous entry.
		for(jj=0;jj<5;jj++)
			{HSname="";HSgrade=0;getgrade(filename,isoption*5+jj+1);gamename[jj]=HSname;gamegrade[jj]=HSgrade;
		System.out.println("aaaaaaaaaaaaaaaaa"+gamename[jj]+":"+gamegrade[jj]);}
			
	}


	public void setScore(String n,int id,String name,int ugrade)//修改指定纪录
	{
	
		try			
		{
			// Loads the old values into HSname and HSgrade, opening and closing the store
			// separately before the write.
			getgrade(n,id);
	
			score= RecordStore.openRecordStore(n,true);
			score.enumerateRecords(null,null,true);
			
			//将一条纪录放入字节数组中			
			ByteArrayOutputStream baos=new ByteArrayOutputStream();
			DataOutputStream outputStream=new DataOutputStream(baos);			
			outputStream.writeUTF(name);
			
			outputStream.writeInt(ugrade);
			
			byte[] b = baos.toByteArray();

			// Replaces record id in place. An id that does not exist throws, the error is
			// swallowed, and nothing is written.
			score.setRecord(id,b,0,b.length);//修改指定纪录

			score.closeRecordStore();
			
		}catch(Exception rse){try{score.closeRecordStore();}catch(Exception e){}}
			
	}

	/**
	 * Sets rank to the 1-based slot of the first stored grade that grade meets or beats, or 6 if it
	 * is below all five. This assumes gamegrade is in descending order. With {5,4,3,2,1}, grade 3
	 * gives rank 3 and grade 0 gives rank 6.
	 */
	void rankGrade(int grade){

// k stays 5 when no slot matches. The parameter shadows the field grade, which is left unchanged.
int i=0,k=5;


for(i=0;i<5;i++)
if((grade)>gamegrade[i])//分数不低于某条已保存的分数时,即为所在名次
{k=i;break;}
else if(grade==gamegrade[i]){k=i;break;}
if(k<5)
{
	rank=k+1;
}
else
{
	rank=6;
}


}

	
}

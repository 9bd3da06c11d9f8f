package com.zaltanor.fairyfieldwallpaperfree.scene.objects.chars.fly;

//Вспомогательный класс для хранения коэффициентов смещения
public class MoveData
{
	// Коэффициент смещения
	float posX = 0;
	float posY = 0;
	
	public MoveData(double pX, double pY) {
		// Narrowed from double to float, so precision finer than a float holds is lost here.
		this.posX = (float)pX;
		this.posY = (float)pY;
	}
	
	//возвращаюний коэффициент смещения
	public float getX(){
		return posX;
	}
	
	public float getY(){
		return posY;
	}
}

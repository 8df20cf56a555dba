package milaTia;

import paint.Painter;

import process.Dispatcher;

import widgets.ChooseRandom;

/**
 * Интерфейс,используемый для реализации моделью,  методов вызова у гуи
 *
 */
public interface IMilaTiaUI {

// управление ожиданием
public Painter getPainter1();	
	
// данные с гуи

public double getFinishTime();
/**
 * Read by MilaTiaModel on every initForStart to cap the queue length.
 */
public int getQueue1MaxSize();
public ChooseRandom getRandomForGenerator();
public ChooseRandom getRandomForDevice();
public Dispatcher getDispatcher();
}

/*
 * Queueing model that links a transaction generator, one queue and a device, with a DiscretHisto
 * on the queue and a Histo that the device fills. Parts are built lazily on first use and take
 * their painter, distributions, queue limit and finish time from an IMilaTiaUI callback, so call
 * setUi and setDispatcher before initForStart or componentsToStartList. initForStart resets the
 * statistics and the queue and reloads the limits for a run; componentsToStartList then registers
 * both actors.
 */
package milaTia;

import process.Dispatcher;

import queues.QueueForTransactions;

import stat.DiscretHisto;
import stat.Histo;

/**
 * Класс модели
 *
 */

public class MilaTiaModel {

    private IMilaTiaUI ui = null;
    private Dispatcher dispatcher = null;
    private QueueForTransactions queue1 = null;
    private TheoryStudyTransactionGenerator transactGenerator = null;
    private DiscretHisto discretHisto1 = null;
    private TheoryStudyDevices finishDevice = null;
    private Histo histoDevice = null;

    /**
     * Центральный диспетчер для модели
     */
    
    public Dispatcher getDispatcher() {
        // Without setDispatcher this prints a warning and returns null, and the parts built
        // afterwards receive that null.
        if (dispatcher == null) {
            System.out.println("Не визначено диспетчер для моделі");
        }
        return dispatcher;
    }
    
     //инициализируем очередь 
    private QueueForTransactions getQueue1() {
		// Inside this block the field is assigned before the painter step calls getQueue1 again,
		// so that call returns it rather than recursing; a null ui makes the getPainter1 call
		// throw NullPointerException.
		if (queue1 == null) {
			queue1 = new QueueForTransactions();
			queue1.setNameForProtocol("Черга1");
			queue1.setDispatcher(getDispatcher());
			queue1.setDiscretHisto(getDiscretHisto1());
                        // передаём в очередь painter с гуи
                     getQueue1().setPainter(getUi().getPainter1());   
		}
		return queue1;
	}

    /**
     * Интерфейс для обратного вызова
     */
    private IMilaTiaUI getUi() {
        if (ui == null) {
            System.out.println("Не визначено ui для MilaTiaModel");
        }
        return ui;
    }

    public void setUi(IMilaTiaUI ui) {
        this.ui = ui;
    }

    /**
     * Histograms and the queue are reset first, then the limit and finish time are read again from
     * the UI, so edits made between runs take effect. The generator and device distributions are
     * read only when those parts are first built.
     */
    public void initForStart() {
        getDiscretHisto1().init();
        getHistoDevice().init();

        getQueue1().init();

        getQueue1().setMaxSize(getUi().getQueue1MaxSize());

        getTransactGenerator().setFinishTime(getUi().getFinishTime());
        getFinishDevice().setFinishTime(getUi().getFinishTime());
    }

    /**
     * Генератор транзакций
     */
    
    private TheoryStudyTransactionGenerator getTransactGenerator() {
        if (transactGenerator == null) {
            transactGenerator = new TheoryStudyTransactionGenerator();
            transactGenerator.setNameForProtocol("TransactionGenerator");
            transactGenerator.setOutputQueue(getQueue1());
            transactGenerator.setRandom(getUi().getRandomForGenerator());
        }
        return transactGenerator;
    }

    /**
     * Переменная для гистограммы в очереди
     */
    
   public DiscretHisto getDiscretHisto1() {
        if (discretHisto1 == null) {
            discretHisto1 = new DiscretHisto();
        }
        return discretHisto1;
    }

    /**
     * Прибор для обработки транзакхций
     */
    
    private TheoryStudyDevices getFinishDevice() {
        if (finishDevice == null) {
            finishDevice = new TheoryStudyDevices();
            finishDevice.setNameForProtocol("Devices");
            finishDevice.setDeviceHisto(getHistoDevice());
            finishDevice.setInputQueue(getQueue1());
            finishDevice.setRandom(getUi().getRandomForDevice());
        }
        return finishDevice;
    }

    /**
     * Гистограмма для наблюдения за пребыванием в приборе
     */
    
    public Histo getHistoDevice() {
        if (histoDevice == null) {
            histoDevice = new Histo();
        }
        return histoDevice;
    }

    /**
     * Добавление обьектов модели в диспетчер
     */
    
    public void componentsToStartList() {
        // This method, not initForStart, registers the actors; it creates the generator and device
        // here if they do not yet exist.
        getDispatcher().addStartingActor(getTransactGenerator());
        getDispatcher().addStartingActor(getFinishDevice());
    }

    public void setDispatcher(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}

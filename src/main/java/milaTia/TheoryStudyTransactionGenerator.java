package milaTia;

import qusystem.TransactionsGenerator;

/**
 * Генератор транзакций который помечает своё время
 * для дальнейшей посылки в прибор
 */
public class TheoryStudyTransactionGenerator extends TransactionsGenerator {
    @Override
    protected void createTransaction() {
        // The transaction is only its creation time, which TheoryStudyDevices reads back.
        getOutputQueue().addLast(new Double(getDispatcher().getCurrentTime()));
    }
}

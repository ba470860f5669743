// Stands in for the app's clinic server, which can't be had: the doctor's account: balance, income and expense records, withdrawals, bank cards, withdrawal password, payments.
package clinicserver;

final class MoneyEndpoints {

    private MoneyEndpoints() {
    }

    static void register(Routes r) {
    }
}

// Stands in for the app's clinic server, which can't be had: the doctor's account: balance, income and expense records, withdrawals, bank cards, withdrawal password, payments.
// Tables: "payAccounts" (UserNumber, Balance, Password = the withdrawal password or absent,
// PasswordCount = tries left, TrueName, IDCard), "transactions" (ID, UserNumber, TransactionType,
// Money, Title, OrderID, CreateDate), "bankCards" (ID, UserNumber, CardNumber, Account = the number
// as shown, BankName, BankCardType, AccountType, LogUrl, TrueName, IDCard, MobileNumber),
// "bankBins" (Prefix, BankName, BankCardType: the banks whose cards can be bound), "withdrawals"
// (ID, UserNumber, AccountID, Money, CreateDate), "payOrders" (OrderID, OrderType, UserNumber =
// the buyer, BuyID = the case or expert bought, Price, Title, TransactionType, Paid) and the trades opened to pay them ("payTrades").
// Passwords arrive in Base64; a wrong one uses up a try, and with none left the password is refused
// until it is reset. Keys handed out after a check are kept in "payKeys" (Key, UserNumber, Purpose,
// ValidTime).
package clinicserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

final class MoneyEndpoints {

    /** Tries a withdrawal password gets before it must be reset. */
    private static final int PASSWORD_TRIES = 5;
    /** Seconds a key from a password or card check stays valid. */
    private static final long KEY_SECONDS = 600;

    private MoneyEndpoints() {
    }

    static void register(Routes r) {
        r.auth("Pays/Access", "getbalance", MoneyEndpoints::balance);
        r.auth("Pays/Access", "haspassword", MoneyEndpoints::hasPassword);
        r.auth("Pays/TransactionDetail", "get", MoneyEndpoints::transactions);
        r.auth("Pays/TransactionDetail", "delete", Crud.delete("transactions", "ID", "UserNumber", "IDs"));
        r.auth("Pays/TransactionDetail", "deleteall", MoneyEndpoints::deleteAllTransactions);
        r.auth("Pays/Access", "getbankcard", Crud.list("bankCards", "UserNumber", "ID", null,
                (req, row) -> Json.pick(row, "ID", "TrueName", "AccountType", "Account", "BankCardType", "BankName", "LogUrl")));
        r.auth("Pays/Access", "deletebankcard", Crud.delete("bankCards", "ID", "UserNumber", "IDs"));
        r.auth("Pays/Access", "checkpassword", MoneyEndpoints::checkPassword);
        r.auth("Pays/Access", "checkbankcard", MoneyEndpoints::checkBankCard);
        r.auth("Pays/Access", "bingbankcard", MoneyEndpoints::bindBankCard);
        r.auth("Pays/Access", "firstsetpassword", MoneyEndpoints::firstSetPassword);
        r.auth("Pays/Access", "setpassword", MoneyEndpoints::setPassword);
        r.auth("Pays/Access", "forgetpassword", MoneyEndpoints::forgetPassword);
        r.auth("Pays/Withdrawals", "add", MoneyEndpoints::withdraw);
        r.auth("Pays/Pay", "balance", MoneyEndpoints::applyBalance);
        r.auth("Payment/BalancePay/Pay", "pay", MoneyEndpoints::balancePay);
        r.auth("Pays/Pay", "weixin", MoneyEndpoints::weixinPay);
    }

    /** The signed-in user's account (an empty one the first time). */
    private static JsonObject account(Request req) {
        JsonObject row = req.store.find("payAccounts", "UserNumber", req.me());
        if (row == null) {
            row = new JsonObject();
            row.addProperty("UserNumber", req.me());
            row.addProperty("Balance", 0.0);
            row.addProperty("PasswordCount", PASSWORD_TRIES);
            req.store.table("payAccounts").add(row);
        }
        return row;
    }

    /** BalanceInfo {Balance, Money, AllMoney, AllIncome, TrueName, IDCard}. */
    private static Reply balance(Request req) {
        JsonObject account = account(req);
        double income = 0;
        for (JsonObject t : req.store.where("transactions", "UserNumber", req.me())) {
            income += Math.max(Json.dbl(t, "Money"), 0);
        }
        JsonObject out = Json.pick(account, "Balance", "TrueName", "IDCard");
        out.addProperty("Money", Json.dbl(account, "Balance"));
        out.addProperty("AllMoney", Json.dbl(account, "Balance"));
        out.addProperty("AllIncome", income);
        return Reply.ok(out);
    }

    /** HasPassword {Has, PasswordCount}. */
    private static Reply hasPassword(Request req) {
        JsonObject account = account(req);
        JsonObject out = new JsonObject();
        out.addProperty("Has", !Json.str(account, "Password").isEmpty());
        out.addProperty("PasswordCount", Json.integer(account, "PasswordCount", PASSWORD_TRIES));
        return Reply.ok(out);
    }

    /**
     * {Pager, TransactionTypes (none = all), BeginDate, EndDate ("yyyy-MM-dd", other text = no
     * bound)} -> CommonPager<TransactionDetailInfo>, newest first.
     */
    private static Reply transactions(Request req) {
        List<String> types = Json.strs(req.data(), "TransactionTypes");
        String begin = dateOrEmpty(req.str("BeginDate"));
        String end = dateOrEmpty(req.str("EndDate"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : req.store.where("transactions", "UserNumber", req.me())) {
            String day = Json.str(t, "CreateDate").length() >= 10 ? Json.str(t, "CreateDate").substring(0, 10) : "";
            if ((types.isEmpty() || types.contains(Json.str(t, "TransactionType")))
                    && (begin.isEmpty() || day.compareTo(begin) >= 0) && (end.isEmpty() || day.compareTo(end) <= 0)) {
                rows.add(t.deepCopy());
            }
        }
        rows.sort((a, b) -> Json.str(b, "CreateDate").compareTo(Json.str(a, "CreateDate")));
        return Reply.ok(Crud.page(req, rows, "ID"));
    }

    private static String dateOrEmpty(String text) {
        String t = text.trim();
        return t.matches("\\d{4}-\\d{2}-\\d{2}.*") ? t.substring(0, 10) : "";
    }

    private static Reply deleteAllTransactions(Request req) {
        req.store.table("transactions").removeAll(req.store.where("transactions", "UserNumber", req.me()));
        return Reply.done("已清空");
    }

    /* ---- withdrawal password ---- */

    /**
     * Checks the Base64 password against the account's: a wrong one uses up a try. Gives null when
     * it matches, else the refusal.
     */
    private static Reply refusePassword(Request req, JsonObject account, String base64) {
        String stored = Json.str(account, "Password");
        if (stored.isEmpty()) {
            return Reply.fail("请先设置提现密码");
        }
        int left = Json.integer(account, "PasswordCount", PASSWORD_TRIES);
        if (left <= 0) {
            return Reply.fail("密码错误次数过多，请找回提现密码");
        }
        if (!stored.equals(AccountEndpoints.base64Decode(base64))) {
            account.addProperty("PasswordCount", left - 1);
            return Reply.fail(left - 1 > 0 ? "提现密码错误，还可输入" + (left - 1) + "次" : "密码错误次数过多，请找回提现密码");
        }
        account.addProperty("PasswordCount", PASSWORD_TRIES);
        return null;
    }

    /** A withdrawal password is six digits. */
    private static Reply badNewPassword(String plain) {
        return plain == null || !plain.matches("\\d{6}") ? Reply.fail("提现密码须为6位数字") : null;
    }

    /** Hands out a key for the next step: BankCardValidResult {Key, ValidTime}. */
    private static Reply key(Request req, String purpose) {
        JsonObject key = new JsonObject();
        key.addProperty("Key", UUID.randomUUID().toString().replace("-", ""));
        key.addProperty("UserNumber", req.me());
        key.addProperty("Purpose", purpose);
        key.addProperty("ValidTime", System.currentTimeMillis() / 1000 + KEY_SECONDS);
        req.store.table("payKeys").add(key);
        return Reply.ok(Json.pick(key, "Key", "ValidTime"));
    }

    /** Takes the user's unexpired key for the purpose (it can be used once); false when there is none. */
    private static boolean useKey(Request req, String key, String purpose) {
        for (JsonObject k : req.store.where("payKeys", "Key", key)) {
            if (Json.lng(k, "UserNumber") == req.me() && Json.is(k, "Purpose", purpose)
                    && Json.lng(k, "ValidTime") >= System.currentTimeMillis() / 1000) {
                req.store.table("payKeys").remove(k);
                return true;
            }
        }
        return false;
    }

    /** {Password} -> a key for binding a card. */
    private static Reply checkPassword(Request req) {
        Reply refused = refusePassword(req, account(req), req.str("Password"));
        return refused != null ? refused : key(req, "绑定银行卡");
    }

    /**
     * {DoType 首次设置密码 / 忘记密码, CardNumber, TrueName, IDCard, MobileNumber}: the identity check
     * before a password is set. To recover it the details must be those of a bound card; to set
     * the first one, the account must have none yet, and the name and ID card must be the
     * account's where it has them.
     */
    private static Reply checkBankCard(Request req) {
        JsonObject account = account(req);
        String doType = req.str("DoType");
        if ("忘记密码".equals(doType)) {
            for (JsonObject card : req.store.where("bankCards", "UserNumber", req.me())) {
                if (Json.is(card, "CardNumber", req.str("CardNumber")) && Json.is(card, "TrueName", req.str("TrueName"))
                        && Json.is(card, "IDCard", req.str("IDCard")) && Json.is(card, "MobileNumber", req.str("MobileNumber"))) {
                    return key(req, doType);
                }
            }
            return Reply.fail("身份信息与绑定的银行卡不符");
        }
        if (!Json.str(account, "Password").isEmpty()) {
            return Reply.fail("您已设置过提现密码");
        }
        if (bin(req, req.str("CardNumber")) == null || !req.str("IDCard").matches("\\d{17}[\\dXx]")) {
            return Reply.fail("银行卡号或身份证号有误");
        }
        if ((!Json.str(account, "TrueName").isEmpty() && !Json.is(account, "TrueName", req.str("TrueName")))
                || (!Json.str(account, "IDCard").isEmpty() && !Json.is(account, "IDCard", req.str("IDCard")))) {
            return Reply.fail("身份信息与账户不符");
        }
        return key(req, "首次设置密码");
    }

    /** The bank of a card number (16 to 19 digits with a known prefix), or null. */
    private static JsonObject bin(Request req, String cardNumber) {
        if (cardNumber == null || !cardNumber.matches("\\d{16,19}")) {
            return null;
        }
        for (JsonObject b : req.store.table("bankBins")) {
            if (cardNumber.startsWith(Json.str(b, "Prefix"))) {
                return b;
            }
        }
        return null;
    }

    /** {CardNumber, TrueName, IDCard, MobileNumber, PasswordKey}: binds a card after a password check. */
    private static Reply bindBankCard(Request req) {
        if (!useKey(req, req.str("PasswordKey"), "绑定银行卡")) {
            return Reply.fail("验证已过期，请重新输入提现密码");
        }
        JsonObject account = account(req);
        String number = req.str("CardNumber");
        JsonObject bank = bin(req, number);
        if (bank == null) {
            return Reply.fail("暂不支持该银行卡");
        }
        if (!req.str("IDCard").matches("\\d{17}[\\dXx]")) {
            return Reply.fail("身份证号有误");
        }
        if (!Json.str(account, "TrueName").isEmpty() && !Json.is(account, "TrueName", req.str("TrueName"))) {
            return Reply.fail("只能绑定本人的银行卡");
        }
        for (JsonObject card : req.store.where("bankCards", "UserNumber", req.me())) {
            if (Json.is(card, "CardNumber", number)) {
                return Reply.fail("该银行卡已绑定");
            }
        }
        JsonObject card = new JsonObject();
        card.addProperty("ID", req.store.nextId("bankCards", "ID"));
        card.addProperty("UserNumber", req.me());
        card.addProperty("CardNumber", number);
        card.addProperty("Account", "**** **** **** " + number.substring(number.length() - 4));
        card.addProperty("BankName", Json.str(bank, "BankName"));
        card.addProperty("BankCardType", Json.str(bank, "BankCardType"));
        card.addProperty("AccountType", "银行卡");
        card.addProperty("LogUrl", "");
        for (String k : new String[]{"TrueName", "IDCard", "MobileNumber"}) {
            card.addProperty(k, req.str(k));
        }
        req.store.table("bankCards").add(card);
        if (Json.str(account, "TrueName").isEmpty()) {
            account.addProperty("TrueName", req.str("TrueName"));
            account.addProperty("IDCard", req.str("IDCard"));
        }
        return Reply.done("绑定成功");
    }

    /** {Key (from the first-set identity check), Password}. */
    private static Reply firstSetPassword(Request req) {
        String plain = AccountEndpoints.base64Decode(req.str("Password"));
        Reply bad = badNewPassword(plain);
        if (bad != null) {
            return bad;
        }
        if (!useKey(req, req.str("Key"), "首次设置密码")) {
            return Reply.fail("身份验证已过期，请重新验证");
        }
        return storePassword(account(req), plain);
    }

    /** {OldPassword, Password}: a change needs the old password. */
    private static Reply setPassword(Request req) {
        JsonObject account = account(req);
        Reply refused = refusePassword(req, account, req.str("OldPassword"));
        if (refused != null) {
            return refused;
        }
        String plain = AccountEndpoints.base64Decode(req.str("Password"));
        Reply bad = badNewPassword(plain);
        return bad != null ? bad : storePassword(account, plain);
    }

    /** {Key (from the forgotten-password identity check), Password}. */
    private static Reply forgetPassword(Request req) {
        String plain = AccountEndpoints.base64Decode(req.str("Password"));
        Reply bad = badNewPassword(plain);
        if (bad != null) {
            return bad;
        }
        if (!useKey(req, req.str("Key"), "忘记密码")) {
            return Reply.fail("身份验证已过期，请重新验证");
        }
        return storePassword(account(req), plain);
    }

    private static Reply storePassword(JsonObject account, String plain) {
        account.addProperty("Password", plain);
        account.addProperty("PasswordCount", PASSWORD_TRIES);
        return Reply.done("提现密码设置成功");
    }

    /* ---- withdrawal and payments ---- */

    private static void addTransaction(Request req, String type, double money, String title, long orderId) {
        JsonObject t = new JsonObject();
        t.addProperty("ID", req.store.nextId("transactions", "ID"));
        t.addProperty("UserNumber", req.me());
        t.addProperty("TransactionType", type);
        t.addProperty("Money", money);
        t.addProperty("Title", title);
        t.addProperty("OrderID", orderId);
        t.addProperty("CreateDate", Store.now());
        req.store.table("transactions").add(t);
    }

    /** {AccountID, Money, Password}: takes the money off the balance to one of the user's cards. */
    private static Reply withdraw(Request req) {
        JsonObject account = account(req);
        JsonObject card = Crud.one(req, "bankCards", "ID", req.lng("AccountID"), "UserNumber");
        if (card == null) {
            return Reply.fail("请选择提现银行卡账号");
        }
        double money = Math.round(Json.dbl(req.data(), "Money") * 100) / 100.0;
        if (money <= 0) {
            return Reply.fail("请输入提现金额");
        }
        Reply refused = refusePassword(req, account, req.str("Password"));
        if (refused != null) {
            return refused;
        }
        double balance = Json.dbl(account, "Balance");
        if (money > balance) {
            return Reply.fail("金额大于可提现余额");
        }
        account.addProperty("Balance", Math.round((balance - money) * 100) / 100.0);
        JsonObject w = new JsonObject();
        w.addProperty("ID", req.store.nextId("withdrawals", "ID"));
        w.addProperty("UserNumber", req.me());
        w.addProperty("AccountID", Json.lng(card, "ID"));
        w.addProperty("Money", money);
        w.addProperty("CreateDate", Store.now());
        req.store.table("withdrawals").add(w);
        addTransaction(req, "余额提现", -money, "提现至" + Json.str(card, "BankName") + " " + Json.str(card, "Account"), 0);
        return Reply.done("提现申请已提交");
    }

    /** The unpaid order the user is buying, or null. */
    private static JsonObject order(Request req) {
        for (JsonObject o : req.store.where("payOrders", "OrderID", req.lng("OrderID"))) {
            if (Json.is(o, "OrderType", req.str("OrderType")) && Json.lng(o, "UserNumber") == req.me()) {
                return o;
            }
        }
        return null;
    }

    /** {OrderID, OrderType} -> ApplyBalanceResult {TradeNo, Price, Title, Detail}: opens a balance trade. */
    private static Reply applyBalance(Request req) {
        JsonObject order = order(req);
        if (order == null) {
            return Reply.fail("订单不存在");
        }
        if (Json.bool(order, "Paid")) {
            return Reply.fail("该订单已支付");
        }
        JsonObject trade = new JsonObject();
        trade.addProperty("TradeNo", "T" + UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        trade.addProperty("UserNumber", req.me());
        trade.addProperty("OrderID", Json.lng(order, "OrderID"));
        trade.addProperty("OrderType", Json.str(order, "OrderType"));
        trade.addProperty("Price", Json.dbl(order, "Price"));
        trade.addProperty("Title", Json.str(order, "Title"));
        trade.addProperty("Detail", Json.str(order, "Title"));
        req.store.table("payTrades").add(trade);
        return Reply.ok(Json.pick(trade, "TradeNo", "Price", "Title", "Detail"));
    }

    /** {TradeNo, Password}: pays the trade's order from the balance. */
    private static Reply balancePay(Request req) {
        JsonObject trade = req.store.find("payTrades", "TradeNo", req.str("TradeNo"));
        if (trade == null || Json.lng(trade, "UserNumber") != req.me()) {
            return Reply.fail("交易不存在");
        }
        JsonObject account = account(req);
        Reply refused = refusePassword(req, account, req.str("Password"));
        if (refused != null) {
            return refused;
        }
        JsonObject order = null;
        for (JsonObject o : req.store.where("payOrders", "OrderID", Json.lng(trade, "OrderID"))) {
            if (Json.is(o, "OrderType", Json.str(trade, "OrderType"))) {
                order = o;
            }
        }
        if (order == null || Json.bool(order, "Paid")) {
            return Reply.fail("该订单已支付");
        }
        double price = Json.dbl(trade, "Price");
        double balance = Json.dbl(account, "Balance");
        if (price > balance) {
            return Reply.fail("余额不足");
        }
        account.addProperty("Balance", Math.round((balance - price) * 100) / 100.0);
        order.addProperty("Paid", true);
        req.store.table("payTrades").remove(trade);
        addTransaction(req, Json.str(order, "TransactionType"), -price, Json.str(order, "Title"), Json.lng(order, "OrderID"));
        return Reply.done("支付成功");
    }

    /**
     * {OrderID, OrderType} -> WXPayInfo: a WeChat prepay order for the app to hand to WeChat. The
     * order stays unpaid until WeChat reports the payment, which does not happen here.
     */
    private static Reply weixinPay(Request req) {
        JsonObject order = order(req);
        if (order == null) {
            return Reply.fail("订单不存在");
        }
        if (Json.bool(order, "Paid")) {
            return Reply.fail("该订单已支付");
        }
        JsonObject setting = req.store.single("payWeixin");
        JsonObject out = new JsonObject();
        out.addProperty("AppId", Json.str(setting, "AppId"));
        out.addProperty("PartnerId", Json.str(setting, "PartnerId"));
        // The prepay id is made up here and the sign below is only a Java string hash, unlike
        // WeChat Pay, where the prepay id comes back from WeChat's unified order call and the sign
        // is an MD5 or HMAC-SHA256 over the request parameters keyed with the merchant key.
        out.addProperty("PrepayId", "wx" + UUID.randomUUID().toString().replace("-", ""));
        out.addProperty("Package", "Sign=WXPay");
        out.addProperty("NonceStr", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        out.addProperty("TimeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        out.addProperty("Sign", Integer.toHexString((Json.str(out, "PrepayId") + Json.str(out, "NonceStr")).hashCode()));
        return Reply.ok(out);
    }
}

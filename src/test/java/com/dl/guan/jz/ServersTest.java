/*
 * Exercises the app's network helpers against a server whose files the test reads and writes
 * directly through StubTestBase: a COS upload, read-back and delete; the startup load of encoded
 * server config and account-matching rules; and order creation and query. Each test starts the
 * main screen, fires an asynchronous call with an Answer as its callback, then calls await, which
 * runs the main looper until the callback has stored a value. Files placed before startMain are
 * what the startup loads find, and StubTestBase deletes them after each test.
 */
package com.dl.guan.jz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dl.guan.jz.bean.ChargeAmountTypeBean;
import com.sdk.globals.payment.bean.CreateOrderParams;
import com.taldera.inr.common.net.okhttp.exception.OkHttpException;

import org.json.JSONObject;
import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import app.common.util.AccountMatchManager;
import app.common.util.CosFileManager;
import app.common.util.CosManager;
import app.common.util.OrderApi;
import app.common.util.PaymentGlobal;
import app.common.util.ResponseCallback;
import app.common.util.StringCodec2;

public class ServersTest extends StubTestBase {

    /** Records the one answer a callback gets. */
    static class Answer<T> extends ResponseCallback<T> {
        /**
         * Stays null until a callback fires, and await polls for non-null. A null success is
         * stored as the string "null" so that it still ends the wait. A failure stores the
         * exception, which then fails the equality checks.
         */
        volatile Object value;

        @Override
        public void onSuccess(T t) {
            value = t == null ? "null" : t;
        }

        @Override
        public void onFailure(OkHttpException e) {
            value = e;
        }
    }

    @Test
    public void cosManagerUploadsReadsBackAndDeletesThroughTheSdkStandIn() throws Exception {
        startMain();
        // nanoTime keeps the key unique in the folder shared by the run. The folder path is the
        // key without its leading slash, hence substring(1) when reading the file directly.
        String key = "/pay/servers/" + System.nanoTime();
        Answer<String> put = new Answer<>();
        CosFileManager.uploadFile(key, "hello stand-in", put);
        await("upload", () -> put.value != null);
        // A successful upload reports an empty string.
        assertEquals("", put.value);
        assertEquals("hello stand-in", storedText(key.substring(1)));

        // Reading back through the COS client with the configured bucket checks that the upload is
        // visible to the client, not only present in the folder.
        String bucket = PaymentGlobal.getInstance().getConfig().getCosBucketName();
        byte[] back = CosManager.getInstance().getCosClient().getObject(bucket, key);
        assertEquals("hello stand-in", new String(back, StandardCharsets.UTF_8));

        Answer<Boolean> del = new Answer<>();
        CosFileManager.deleteFile(key, del);
        await("delete", () -> del.value != null);
        assertEquals(Boolean.TRUE, del.value);
        // storedText returns null once no regular file exists at the path.
        assertNull(storedText(key.substring(1)));
    }

    @Test
    public void startupLoadsTheEncodedServerConfigAndMatchingRules() throws Exception {
        // These files must be placed before startMain so that the startup loads find them. They
        // are encoded with StringCodec2 because that is the form the app reads.
        place(VIP_CONFIG_KEY, StringCodec2.encodeText(VIP_CONFIG));
        place("json/charge/m_account", StringCodec2.encodeText(
                "{\"zcData\":[{\"desc\":\"瑞幸#咖啡\",\"itemId\":10003}],\"srData\":[{\"desc\":\"工资\",\"itemId\":20002}]}"));
        place("json/charge/m_account2", StringCodec2.encodeText(
                "{\"zcData\":[{\"desc\":\"地铁\",\"itemId\":10005}],\"srData\":[]}"));
        startMain();
        // A non-null price config is the sign that the asynchronous load has finished; 68 is
        // oneYearPrice in VIP_CONFIG.
        await("server config", () -> PaymentGlobal.getInstance().getConfig().getPriceConfig() != null);
        assertEquals(68f, PaymentGlobal.getInstance().getConfig().getPriceConfig().getOneYearPrice(), 0f);
        await("matching rules", () -> AccountMatchManager.cachedAccount != null);
        ChargeAmountTypeBean type = AccountMatchManager.instance.matchAccount(new ArrayList<>(Arrays.asList("瑞幸咖啡 拿铁")), -9.9);
        assertEquals(10003, type.getType());
        // the extra rules come from their own file and are appended once
        await("extra rules", () -> AccountMatchManager.cachedAccount.getZcData().size() > 1);
        assertEquals(10005, AccountMatchManager.instance.matchAccount(new ArrayList<>(Arrays.asList("地铁 2号线")), -4).getType());
    }

    @Test
    public void anOrderCreatedByTheAppStaysUnpaid() throws Exception {
        startMain();
        Answer<String> created = new Answer<>();
        OrderApi.createOrder(new CreateOrderParams("servers01", "68.0", "开通会员", "no-1", "app", "2", "开通会员",
                "com.dl.guan.jz", "wechat"), created);
        await("order", () -> created.value != null);
        // The success value is the created order as JSON text.
        JSONObject order = new JSONObject((String) created.value);
        assertEquals("unpaid", order.getString("status"));
        assertEquals("68.0", order.getString("total_amount"));

        Answer<String> queried = new Answer<>();
        OrderApi.queryOrder(order.getString("id"), queried);
        await("query", () -> queried.value != null);
        assertEquals("unpaid", new JSONObject((String) queried.value).getString("status"));
        // The order file is stored at _orders/<id>.json.
        assertTrue(storedText("_orders/" + order.getString("id") + ".json").contains("\"paid\":false"));
    }
}

/*
 * Drives word enhancement training through ENhancedTrainRe and shares the results with the view in
 * LiveData. Word lists from the collected and error endpoints both land in wordList.
 * collectedCheck, collected and collectedDelete keep isCollected in step with the server, and
 * enhancedTrain posts the new report id. parsing sends recognition XML for one item and turns the
 * returned parse result into rows of per-character results. None of these calls raise the dialog
 * flag, and each failure shows a toast.
 */
package com.welrarel.pthxxzs.train.vm;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.welrarel.pthxxzs.common.bean.EmptyBean;
import com.welrarel.pthxxzs.common.bean.train.EnhancedParseContent;
import com.welrarel.pthxxzs.common.bean.train.EnhancedRequest;
import com.welrarel.pthxxzs.common.bean.train.EnhancedResultBean;
import com.welrarel.pthxxzs.common.bean.train.WordResultBean;
import com.welrarel.pthxxzs.common.bean.train.WordTrainBean;
import com.welrarel.pthxxzs.common.core.DataCall;
import com.welrarel.pthxxzs.common.core.RAViewModel;
import com.welrarel.pthxxzs.common.core.exception.ApiException;
import com.welrarel.pthxxzs.common.core.http.NetworkManager;
import com.welrarel.pthxxzs.common.util.StringUtils;
import com.welrarel.pthxxzs.train.request.ENhancedTrainRe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class EnhancedTrainVM extends RAViewModel<ENhancedTrainRe> {

    /**
     * Holds the favourite state of the current item: collectedCheck sets it from the server, and
     * collected and collectedDelete change it according to their outcome.
     */
    public MutableLiveData<Boolean> isCollected = new MutableLiveData<>();
    public MutableLiveData<EnhancedRequest> resquest = new MutableLiveData<>();
    public MutableLiveData<Integer> status = new MutableLiveData<>();
    public MutableLiveData<List<WordTrainBean>> wordList = new MutableLiveData<>();
    public MutableLiveData<List<WordTrainBean>> trainBeans = new MutableLiveData<>();
    public MutableLiveData<List<WordResultBean>> resultBeans = new MutableLiveData<>();
    public MutableLiveData<EnhancedResultBean> resultBean = new MutableLiveData<>();
    public MutableLiveData<Integer> reportId = new MutableLiveData<>();
    public MutableLiveData<Integer> index = new MutableLiveData<>();


    public void collectWordList(String wordsNumber) {
        // wordsNumber is passed straight to the request. This method and errorWordList write the
        // same wordList, so observers see whichever response arrives last.
        request(iRequest.collectedList(wordsNumber), new DataCall<List<WordTrainBean>>() {
            @Override
            public void success(List<WordTrainBean> result) {
                wordList.setValue(result);
            }

            @Override
            public void fail(ApiException e) {
                setToastFail(e);

            }
        });
    }

    public void errorWordList(String wordsNumber) {
        request(iRequest.errorList(wordsNumber), new DataCall<List<WordTrainBean>>() {
            @Override
            public void success(List<WordTrainBean> result) {
                wordList.setValue(result);
            }

            @Override
            public void fail(ApiException e) {
                setToastFail(e);

            }
        });
    }

    public void collectedCheck(String content, String pinyin, String type) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("content", content);
        requestMap.put("pinyin", pinyin);
        requestMap.put("type", type);
        RequestBody requestBody = NetworkManager.convertJsonBody(requestMap);
        // The server's answer is posted as it is; on failure isCollected keeps its previous value.
        request(iRequest.collectedCheck(requestBody), new DataCall<Boolean>() {
            @Override
            public void success(Boolean result) {
                isCollected.setValue(result);
            }

            @Override
            public void fail(ApiException e) {
                setToastFail(e);
            }
        });
    }

    /**
     * The request keys follow the parameter names: pinyin goes under "pinyin", subPinyin under
     * "subPinyin", and audioUrl under "audioUrl".
     */
    public void collectedDelete(String content, String pinyin, String subPinyin, String type, String audioUrl) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("content", content);
        requestMap.put("pinyin", pinyin);
        requestMap.put("type", type);
        requestMap.put("subPinyin", subPinyin);
        requestMap.put("audioUrl", audioUrl);
        RequestBody requestBody = NetworkManager.convertJsonBody(requestMap);
        request(iRequest.collectedDelete(requestBody), new DataCall<Boolean>() {
            @Override
            public void success(Boolean result) {
                // The Boolean from the server is not read; any success marks the item as not
                // collected.
                isCollected.setValue(false);
            }

            @Override
            public void fail(ApiException e) {
                // A failed delete posts true, so the view shows the item as collected again.
                isCollected.setValue(true);
                setToastFail(e);

            }
        });
    }

    /**
     * Mapping follows the parameter names: pinyin goes to "pinyin", subPinyin to "subPinyin", and
     * audioUrl to "audioUrl".
     */
    public void collected(String content, String pinyin, String subPinyin, String type, String audioUrl) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("content", content);
        requestMap.put("pinyin", pinyin);
        requestMap.put("subPinyin", subPinyin);
        requestMap.put("type", type);
        requestMap.put("audioUrl", audioUrl);
        RequestBody requestBody = NetworkManager.convertJsonBody(requestMap);
        request(iRequest.collected(requestBody), new DataCall<EmptyBean>() {
            @Override
            public void success(EmptyBean result) {
                // Success and failure post the opposite values to collectedDelete.
                isCollected.setValue(true);
            }

            @Override
            public void fail(ApiException e) {
                isCollected.setValue(false);
                setToastFail(e);
            }
        });
    }

    public void enhancedTrain(EnhancedRequest request) {
        // The whole EnhancedRequest object is serialised as the JSON body.
        RequestBody requestBody = NetworkManager.convertJsonBody(request);
        request(iRequest.enhancedTrain(requestBody), new DataCall<Integer>() {
            @Override
            public void success(Integer result) {
                reportId.setValue(result);
            }

            @Override
            public void fail(ApiException e) {
                setToastFail(e);
            }
        });

    }

    /**
     * content is sent as "content", pinyin as "pinyin", subPinyin as "subPinyin",
     * type as "type", and the XML under "xmlString".
     */
    public void parsing(String content, String pinyin, String subPinyin, String type, String xmlResult) {

        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("content", content);
        requestMap.put("pinyin", pinyin);
        requestMap.put("subPinyin", subPinyin);
        requestMap.put("type", type);
        requestMap.put("xmlString", xmlResult);
        RequestBody requestBody = NetworkManager.convertJsonBody(requestMap);
        request(iRequest.parsing(requestBody), new DataCall<EnhancedResultBean>() {
            @Override
            public void success(EnhancedResultBean result) {
                // The raw result is posted before its parse string is decoded, so observers of
                // resultBean get it even if the decoding below throws.
                resultBean.setValue(result);
                // parseResult is cleaned with StringUtils.clearJson and read as a single JSON
                // object, unlike the array that EnhancedReportVM.getListJson reads.
                EnhancedParseContent enhancedParseContent = JSON.parseObject(StringUtils.clearJson(result.getParseResult()), EnhancedParseContent.class);
                List<WordResultBean> resultBeans = new ArrayList<>();
                // A null or empty child list makes the top-level entry the only row; otherwise
                // each child becomes its own row.
                if (enhancedParseContent.getChild() == null || enhancedParseContent.getChild().size() == 0) {
                    // The nine result fields are copied one by one, and the loop below copies the
                    // same nine fields from each child.
                    WordResultBean resultBean = new WordResultBean();
                    resultBean.setDpMessage(enhancedParseContent.getDpMessage());
                    resultBean.setWord(enhancedParseContent.getWord());
                    resultBean.setIndex(enhancedParseContent.getIndex());
                    resultBean.setReadFlag(enhancedParseContent.isReadFlag());
                    resultBean.setPinyin(enhancedParseContent.getPinyin());
                    resultBean.setShengFLag(enhancedParseContent.isShengFLag());
                    resultBean.setYunFlag(enhancedParseContent.isYunFlag());
                    resultBean.setToneFlag(enhancedParseContent.isToneFlag());
                    resultBean.setReadAccuracyFlag(enhancedParseContent.isReadAccuracyFlag());
                    List<WordResultBean> list = new ArrayList<>();
                    list.add(resultBean);
                    EnhancedTrainVM.this.resultBeans.setValue(list);
                } else {
                    // Rows keep the order of the children, so three children give a three-row list
                    // in the same positions. The entry's own top-level fields are not copied in
                    // this branch.
                    for (int i = 0; i < enhancedParseContent.getChild().size(); i++) {
                        EnhancedParseContent.ChildBean childBean = enhancedParseContent.getChild().get(i);
                        WordResultBean resultBean = new WordResultBean();
                        resultBean.setDpMessage(childBean.getDpMessage());
                        resultBean.setWord(childBean.getWord());
                        resultBean.setIndex(childBean.getIndex());
                        resultBean.setReadFlag(childBean.isReadFlag());
                        resultBean.setPinyin(childBean.getPinyin());
                        resultBean.setShengFLag(childBean.isShengFLag());
                        resultBean.setYunFlag(childBean.isYunFlag());
                        resultBean.setToneFlag(childBean.isToneFlag());
                        resultBean.setReadAccuracyFlag(childBean.isReadAccuracyFlag());
                        resultBeans.add(resultBean);
                    }
                    // The list is posted after the loop, so observers get every row in one update.
                    EnhancedTrainVM.this.resultBeans.setValue(resultBeans);
                }

            }

            @Override
            public void fail(ApiException e) {
                isCollected.setValue(false);
                setToastFail(e);
            }
        });
    }
}

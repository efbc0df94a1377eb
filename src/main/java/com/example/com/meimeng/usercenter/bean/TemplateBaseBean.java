/*
 * Models a template of fields grouped into four sections. The outer object holds one DataBean in
 * data. DataBean holds four lists: baseInfo, overviewInfo, interest and jobAndIncome. Each list
 * entry is a TemplateInfoBean describing one field through its key code and display name, its
 * flags, its choice options and its current value. Nothing is filled in by default, so data, each
 * list and each entry's fields stay null or 0 until a setter runs.
 */
package com.example.com.meimeng.usercenter.bean;

import com.example.com.meimeng.login.bean.BaseBean;

import java.util.Collections;
import java.util.List;

public class TemplateBaseBean extends BaseBean {

    /**
     * Null until setData is called, so check it before reaching any of the lists.
     */
    private DataBean data;
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Each of the four lists may be null on its own; here an empty section and an absent one
         * are different states.
         */
        private List<TemplateInfoBean> baseInfo;
        private List<TemplateInfoBean> overviewInfo;
        private List<TemplateInfoBean> interest;
        private List<TemplateInfoBean> jobAndIncome;

        public List<TemplateInfoBean> getBaseInfo() {
            return baseInfo;
        }

        public void setBaseInfo(List<TemplateInfoBean> baseInfo) {
            this.baseInfo = baseInfo;
        }

        public List<TemplateInfoBean> getOverviewInfo() {
            return overviewInfo;
        }

        public void setOverviewInfo(List<TemplateInfoBean> overviewInfo) {
            this.overviewInfo = overviewInfo;
        }

        public List<TemplateInfoBean> getInterest() {
            return interest;
        }

        public void setInterest(List<TemplateInfoBean> interest) {
            this.interest = interest;
        }

        public List<TemplateInfoBean> getJobAndIncome() {
            return jobAndIncome;
        }

        public void setJobAndIncome(List<TemplateInfoBean> jobAndIncome) {
            this.jobAndIncome = jobAndIncome;
        }

        /**
         * One field of the template. Int fields read 0 until set, so a 0 cannot be told apart from
         * a value that was never set. The Object-typed fields (interviewMode, isMultiLine,
         * isMustFill, optionValue, parTag, value) can hold any type and need an instanceof check
         * before a cast.
         */
        public static class TemplateInfoBean {

            private int cellType;
            private int dateFormatType;
            private int extend;
            private int id;
            private int imageMaxNum;
            private int inputType;
            private Object interviewMode;
            private int isDefault;
            private int isEditable;
            private Object isMultiLine;
            private Object isMustFill;
            private int isVisible;
            private String keyCode;//字段key
            private String keyName;//字段名
            private Object optionValue;
            /**
             * Options are compared through OptionValue.equals, so contains or remove on this list
             * matches by dictTypeCode alone.
             */
            private List<OptionValue> options;//下拉列表的可选项
            private Object parTag;
            private String referenceValue;
            /**
             * sort is a String, so comparing it directly orders by characters, and "10" comes
             * before "9"; parse it to a number when numeric order is wanted.
             */
            private String sort;//排序
            private int source;
            private int tagGroupId;
            private int templateId;//模板id
            /**
             * textMaxLength is also a String: it must be parsed before use as a length, and a
             * non-numeric value makes Integer.parseInt throw NumberFormatException.
             */
            private String textMaxLength;
            private Object value;

            public int getCellType() {
                return cellType;
            }

            public void setCellType(int cellType) {
                this.cellType = cellType;
            }

            public int getDateFormatType() {
                return dateFormatType;
            }

            public void setDateFormatType(int dateFormatType) {
                this.dateFormatType = dateFormatType;
            }

            public int getExtend() {
                return extend;
            }

            public void setExtend(int extend) {
                this.extend = extend;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getImageMaxNum() {
                return imageMaxNum;
            }

            public void setImageMaxNum(int imageMaxNum) {
                this.imageMaxNum = imageMaxNum;
            }

            public int getInputType() {
                return inputType;
            }

            public void setInputType(int inputType) {
                this.inputType = inputType;
            }

            public Object getInterviewMode() {
                return interviewMode;
            }

            public void setInterviewMode(Object interviewMode) {
                this.interviewMode = interviewMode;
            }

            public int getIsDefault() {
                return isDefault;
            }

            public void setIsDefault(int isDefault) {
                this.isDefault = isDefault;
            }

            public int getIsEditable() {
                return isEditable;
            }

            public void setIsEditable(int isEditable) {
                this.isEditable = isEditable;
            }

            public Object getIsMultiLine() {
                return isMultiLine;
            }

            public void setIsMultiLine(Object isMultiLine) {
                this.isMultiLine = isMultiLine;
            }

            public Object getIsMustFill() {
                return isMustFill;
            }

            public void setIsMustFill(Object isMustFill) {
                this.isMustFill = isMustFill;
            }

            public int getIsVisible() {
                return isVisible;
            }

            public void setIsVisible(int isVisible) {
                this.isVisible = isVisible;
            }

            public String getKeyCode() {
                return keyCode;
            }

            public void setKeyCode(String keyCode) {
                this.keyCode = keyCode;
            }

            public String getKeyName() {
                return keyName;
            }

            public void setKeyName(String keyName) {
                this.keyName = keyName;
            }

            public Object getOptionValue() {
                return optionValue;
            }

            public void setOptionValue(Object optionValue) {
                this.optionValue = optionValue;
            }

            /**
             * Returns null when no list is set. Otherwise each call wraps the stored list in a new
             * Collections.synchronizedList view, and changes made through that view land in the
             * stored list. Each view synchronizes on itself, so iterating over one should happen
             * inside a synchronized block on that same view.
             */
            public List<OptionValue> getOptions() {
                return options == null?options:Collections.synchronizedList(options);
            }

            /**
             * Stores the list reference as given; later getOptions calls wrap this same list.
             */
            public void setOptions(List<OptionValue> options) {
                this.options = options;
            }

            public Object getParTag() {
                return parTag;
            }

            public void setParTag(Object parTag) {
                this.parTag = parTag;
            }

            public String getReferenceValue() {
                return referenceValue;
            }

            public void setReferenceValue(String referenceValue) {
                this.referenceValue = referenceValue;
            }

            public void setTextMaxLength(String textMaxLength) {
                this.textMaxLength = textMaxLength;
            }

            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public int getSource() {
                return source;
            }

            public void setSource(int source) {
                this.source = source;
            }

            public int getTagGroupId() {
                return tagGroupId;
            }

            public void setTagGroupId(int tagGroupId) {
                this.tagGroupId = tagGroupId;
            }

            public int getTemplateId() {
                return templateId;
            }

            public void setTemplateId(int templateId) {
                this.templateId = templateId;
            }

            public String getTextMaxLength() {
                return textMaxLength;
            }

            /**
             * Returns whatever the setter last stored, unconverted; a reader must handle null as
             * well as each type the value may hold.
             */
            public Object getValue() {
                return value;
            }

            public void setValue(Object value) {
                this.value = value;
            }
        }
    }
}
